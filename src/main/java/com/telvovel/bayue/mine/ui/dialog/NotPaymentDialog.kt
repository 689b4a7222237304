/*
 * Dialog with two actions: one starts OpenVipActivity and the other closes. Both dismiss the
 * dialog.
 */
package com.telvovel.bayue.mine.ui.dialog

import android.content.Intent
import android.os.Bundle
import com.common.core.ui.dialog.BasicDialog
import com.common.core.ui.ktx.onClick
import com.telvovel.bayue.databinding.DialogNotPaymentBinding
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity

/**
 * 未开通会员的提示：去开通，或关闭
 */
class NotPaymentDialog : BasicDialog<DialogNotPaymentBinding>() {

    override fun onContentReady(savedInstanceState: Bundle?) {
    }

    override fun observeEvents() {
        // The binding is read with safe calls, so no listener is set while it is null. The
        // activity is started from the button's own context before dismissing.
        mViewBinding?.btnOpenVip?.onClick {
            startActivity(Intent(it.context, OpenVipActivity::class.java))
            dismiss()
        }
        mViewBinding?.ivClose?.onClick {
            dismiss()
        }
    }
}
