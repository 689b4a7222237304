/*
 * Progress dialog shown during requests. It does no content setup and observes no events, and it
 * reports both cancel options as false to its base dialog.
 */
package com.telvovel.bayue.common.ui.dialog

import android.os.Bundle
import com.common.core.ui.dialog.BasicDialog
import com.telvovel.bayue.databinding.DialogHttpProgressBinding

/**
 * 请求进行中的加载框
 */
class LoadingDialog : BasicDialog<DialogHttpProgressBinding>() {

    override fun onContentReady(savedInstanceState: Bundle?) {
    }

    override fun observeEvents() {
    }

    override fun getMCanceledOnTouchOutside(): Boolean = false

    override fun getMCancelAble(): Boolean = false
}
