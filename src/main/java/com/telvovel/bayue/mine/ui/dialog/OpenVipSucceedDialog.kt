/*
 * Shows the payment type in a confirmation dialog whose button dismisses it; any dismissal also
 * finishes the hosting activity.
 */
package com.telvovel.bayue.mine.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import com.common.core.ui.dialog.BasicDialog
import com.common.core.ui.ktx.onClick
import com.telvovel.bayue.databinding.DialogOpenVipSucceedBinding

class OpenVipSucceedDialog : BasicDialog<DialogOpenVipSucceedBinding>() {

    // 支付类型
    var mPaymentType = ""

    override fun onContentReady(savedInstanceState: Bundle?) {
        // mPaymentType is read only here, so it must be set before the dialog's content is ready.
        mViewBinding?.tvVipType?.text = mPaymentType
    }

    override fun observeEvents() {
        mViewBinding?.btnKnown?.onClick {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // dismiss时直接关闭当前页面
        activity?.finish()
    }
}
