/*
 * Login screen that collects a phone number and a verification code and passes them to
 * MineViewModel. observeEvents wires the close, get-code, login and protocol views;
 * observeViewModels reacts to what the view model publishes. An empty send-code message counts as
 * success: focus moves to the code field, the get-code text turns grey, and a 120-second countdown
 * runs, turning the text blue again when it ends. Any user-info emission closes the screen.
 */
package com.telvovel.bayue.mine.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.common.core.ui.ktx.startCountDown
import com.telvovel.bayue.R
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.databinding.ActivityLoginBinding
import com.telvovel.bayue.mine.model.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onContentReady(savedInstanceState: Bundle?) {
        // The focus request and soft keyboard are posted with a 100 ms delay rather than run at
        // once.
        mViewBinding.etPhone.postDelayed({
            val inputService = getSystemService(Context.INPUT_METHOD_SERVICE)
            if (inputService != null) {
                val imm = inputService as InputMethodManager
                mViewBinding.etPhone.requestFocus()
                imm.showSoftInput(mViewBinding.etPhone, 0)
            }
        }, 100)
    }

    override fun observeEvents() {
        mViewBinding.btnClose.setOnClickListener {
            finish()
        }

        // Only emptiness is checked; the phone's format is left to the view model.
        mViewBinding.tvGetVerifyCode.setOnClickListener {
            val phone = mViewBinding.etPhone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号！")
            } else {
                mViewModel.doSendVerifyCode(phone)
            }
        }

        // The phone is checked before the code, so only one prompt shows per tap.
        mViewBinding.btnLogin.setOnClickListener {
            val phone = mViewBinding.etPhone.text.toString()
            val verifyCode = mViewBinding.etVerifyCode.text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号！")
            } else if (verifyCode.isEmpty()) {
                toast("请输入验证码！")
            } else {
                mViewModel.doLogin(phone, verifyCode)
            }
        }

        mViewBinding.tvPrivacyProtocol.setOnClickListener {
            WebActivity.openPrivacyProtocol(this)
        }

        mViewBinding.tvUserProtocol.setOnClickListener {
            WebActivity.openUserProtocol(this)
        }
    }

    override fun observeViewModels() {
        // An empty message means the code was sent; a non-empty one is only shown as a toast.
        mViewModel.getSendVerifyCodeDataSource().observe(this) { message ->
            if (message.isEmpty()) {
                val inputService = getSystemService(Context.INPUT_METHOD_SERVICE)
                if (inputService != null) {
                    val imm = inputService as InputMethodManager
                    mViewBinding.etVerifyCode.postDelayed({
                        mViewBinding.etVerifyCode.requestFocus()
                        imm.showSoftInput(mViewBinding.etVerifyCode, 0)
                    }, 100)
                }
                mViewBinding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.c7f888f))
                // totalSecond is 2 × 60 = 120, and "重新获取" is the text given as defFormatText.
                mViewBinding.tvGetVerifyCode.startCountDown(unit = "秒", defFormatText = "重新获取", totalSecond = 2 * 60) {
                    mViewBinding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.c4A90E2))
                }
            }
            toast(message)
        }

        // The emitted value is ignored; any emission ends the login screen.
        mViewModel.getUserInfoDataSource().observe(this) {
            finish()
        }
    }
}
