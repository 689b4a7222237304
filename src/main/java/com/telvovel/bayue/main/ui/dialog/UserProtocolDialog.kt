/*
 * Shows the user agreement and privacy policy with two tappable terms and records agreement in the
 * default local cache under isOneOpenPrivacy. show() displays the dialog only while that flag is
 * false. onAgreeProtocol either runs the caller's action right away when the flag is already true,
 * or stores it for the agree button. Agreeing sets the flag, runs the stored action and dismisses;
 * disagreeing dismisses and finishes the host activity.
 */
package com.telvovel.bayue.main.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.common.core.cache.sp.SimpleLocalCache
import com.common.core.ui.dialog.BasicDialog
import com.telvovel.bayue.R
import com.telvovel.bayue.common.config.AppModule
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.databinding.DialogUserProtocolBinding

class UserProtocolDialog : BasicDialog<DialogUserProtocolBinding>() {

    companion object {
        // Only shown while the privacy terms have not been agreed to yet
        fun show(fm: FragmentManager): UserProtocolDialog {
            val instance = UserProtocolDialog()
            if (!instance.isOneOpenPrivacy()) {
                instance.show(fm)
            }
            return instance
        }
    }

    /**
     * Both flags start false and are handed to the base dialog through the overrides below, so the
     * buttons are the intended way out.
     */
    private var mCanceledOnTouchOutside = false

    private var mCancelAble = false

    /**
     * Defaults to a no-op so the agree button still works if onAgreeProtocol was never called.
     */
    private var mAgreeAction: () -> Unit = {}

    private val mLocalCache: SimpleLocalCache = AppModule.provideSimpleLocalCache()

    override fun getMCanceledOnTouchOutside(): Boolean = mCanceledOnTouchOutside

    override fun getMCancelAble(): Boolean = mCancelAble

    /**
     * Meant to follow show(): with agreement already stored the action runs immediately and the
     * unshown dialog is just returned; otherwise the action waits for the agree click.
     */
    fun onAgreeProtocol(action: () -> Unit): UserProtocolDialog {
        if (mLocalCache.getDefaultCache().getBoolean("isOneOpenPrivacy")) {
            action()
            return this
        }
        mAgreeAction = action
        return this
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        val clickableUserProtocolSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.openUserProtocol(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickableSpannablePrivacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.openPrivacyProtocol(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Both terms are formatted into the content string, and indexOf finds the first occurrence
        // of each to anchor its spans.
        val userProtocol = getString(R.string.user_protocol)
        val privacyPolicy = getString(R.string.privacy_policy)
        val ssContent = SpannableString(
            getString(
                R.string.user_protocol_content,
                userProtocol,
                privacyPolicy
            )
        )
        val userProtocolIndex = ssContent.indexOf(userProtocol)
        val privacyPolicyIndex = ssContent.indexOf(privacyPolicy)
        // Each term gets a ClickableSpan and a ForegroundColorSpan over the same range, and
        // updateDrawState removes the underline, so colour alone marks the link; a 4-character
        // term found at index 10 covers 10 to 14.
        ssContent.setSpan(
            clickableUserProtocolSpan,
            userProtocolIndex,
            userProtocolIndex + userProtocol.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssContent.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.c368FFF)),
            userProtocolIndex,
            userProtocolIndex + userProtocol.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssContent.setSpan(
            clickableSpannablePrivacyPolicySpan,
            privacyPolicyIndex,
            privacyPolicyIndex + privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssContent.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.c368FFF)),
            privacyPolicyIndex,
            privacyPolicyIndex + privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mViewBinding?.tvContent?.let {
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = ssContent
        }
    }

    private fun isOneOpenPrivacy(): Boolean {
        return mLocalCache.getDefaultCache().getBoolean("isOneOpenPrivacy")
    }

    private fun setOneOpenPrivacy(value: Boolean) {
        mLocalCache.getDefaultCache().putBoolean("isOneOpenPrivacy", value)
    }

    override fun observeEvents() {
        mViewBinding?.btnAgree?.setOnClickListener {
            // The flag is saved before the action runs, so the next show() skips the dialog even
            // if the action throws.
            setOneOpenPrivacy(true)
            mAgreeAction()
            dismiss()
        }
        mViewBinding?.btnDisagree?.setOnClickListener {
            // Declining closes the host activity as well, so the agree action never runs and
            // startup stops here.
            dismiss()
            activity?.finish()
        }
    }
}
