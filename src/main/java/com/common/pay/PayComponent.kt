/*
 * Starts Alipay or WeChat payments and routes each outcome to one of three callbacks shared by
 * both payment paths. The callbacks are set beforehand through the doOn builders, and every public
 * call returns the object so calls can be chained. Alipay's blocking payV2 runs on IO, and its
 * status is then mapped on the main thread. WeChat only sends a PayReq, and the result must later
 * be passed in through wechatCallPayResult. Each callback is fired only when a result arrives, so
 * registering a new callback replaces the old one for any payment still pending.
 */
package com.common.pay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayComponent {

    /************************************ ALI PAY START ************************************/

    private const val CODE_ALIPAY_SUCCESS = "9000"
    private const val CODE_ALIPAY_CANCELED = "6001"
    /**
     * Holds the running Alipay coroutine until verifyAlipayResult clears it; a second launch
     * overwrites this reference.
     */
    private var alipayJob: Job? = null

    fun launchAlipay(activity: Activity, orderInfo: String): PayComponent {
        // The Main dispatcher makes the result callbacks fire on the main thread.
        alipayJob = GlobalScope.launch(Dispatchers.Main) {
            // 在 IO 线程调用支付宝支付，再在主线程处理结果
            val payResult = PayResult(
                withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }
            )
            verifyAlipayResult(payResult)
        }
        return this
    }

    /**
     * A resultStatus of "9000" means success and "6001" means cancel; any other value, including
     * null, counts as failure, since TextUtils.equals accepts nulls.
     */
    internal fun verifyAlipayResult(payResult: PayResult) {
        if (TextUtils.equals(payResult.resultStatus, CODE_ALIPAY_SUCCESS)) {
            paySuccessAction.invoke()
        } else if (TextUtils.equals(payResult.resultStatus, CODE_ALIPAY_CANCELED)) {
            payCanceledAction.invoke()
        } else {
            payFailedAction.invoke()
        }
        // This runs inside the Alipay job itself, so the cancel only marks the finishing coroutine
        // before the reference is dropped.
        cancelAlipayJob()
    }

    private fun cancelAlipayJob() {
        alipayJob?.let {
            if (!it.isCancelled) {
                it.cancel()
            }
        }
        alipayJob = null
    }
    /************************************ ALI PAY END ************************************/

    /************************************ WECHAT PAY START ************************************/
    const val CODE_WECHAT_PAY_SUCCESS = 0
    const val CODE_WECHAT_PAY_FAILED = -1
    const val CODE_WECHAT_PAY_USER_CANCEL = -2


    /**
     * Each field is copied unchanged into a PayReq, and packageValue falls back to a fixed string
     * when omitted.
     */
    data class WechatPayConfig(
        var appId: String,
        var partnerId: String,
        var prepayId: String,
        var nonceStr: String,
        var timeStamp: String,
        var sign: String,
        var packageValue: String = "Sign=WXPay",
    )

    fun launchWechatPay(context: Context, config: WechatPayConfig): PayComponent {
        /**
         * A new API instance is created on each call, and it is registered with the app id before
         * the request is sent.
         */
        val iwxapi = WXAPIFactory.createWXAPI(context.applicationContext, null)
        iwxapi.registerApp(config.appId)

        val request = PayReq()
        with(request) {
            appId = config.appId
            partnerId = config.partnerId
            prepayId = config.prepayId
            packageValue = config.packageValue
            nonceStr = config.nonceStr
            timeStamp = config.timeStamp
            sign = config.sign
        }
        /**
         * This call only hands the request over, and the payment outcome reaches
         * wechatCallPayResult later.
         */
        iwxapi.sendReq(request)
        return this
    }

    fun wechatCallPayResult(response: BaseResp) {
        // An errCode other than 0, -1 or -2 matches no branch, so no callback fires.
        when (response.errCode) {
            CODE_WECHAT_PAY_USER_CANCEL -> {
                payCanceledAction.invoke()
            }
            CODE_WECHAT_PAY_FAILED -> {
                payFailedAction.invoke()
            }
            CODE_WECHAT_PAY_SUCCESS -> {
                paySuccessAction.invoke()
            }
        }

    }

    /************************************ WECHAT PAY END ************************************/

    private var paySuccessAction: () -> Unit = {}
    /**
     * The callbacks default to no-ops, so a result arriving before registration is silently
     * ignored.
     */
    private var payFailedAction: () -> Unit = {}
    private var payCanceledAction: () -> Unit = {}
    fun doOnPaySuccess(action: () -> Unit): PayComponent {
        paySuccessAction = action
        return this
    }

    fun doOnPayFailed(action: () -> Unit): PayComponent {
        payFailedAction = action
        return this
    }

    fun doOnPayCanceled(action: () -> Unit): PayComponent {
        payCanceledAction = action
        return this
    }

}
