/*
 * Checks that PayComponent sends Alipay and WeChat result codes to the success, failed and
 * canceled actions registered through its chained doOn calls.
 */
package com.common.pay

import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayComponentTest {

    private val outcomes = mutableListOf<String>()

    /**
     * Each action appends its own name to outcomes, so the order of the calls can be asserted.
     */
    private fun listen() = PayComponent
        .doOnPaySuccess { outcomes += "success" }
        .doOnPayFailed { outcomes += "failed" }
        .doOnPayCanceled { outcomes += "canceled" }

    @Test
    fun alipayAndWechatCodesReachTheirActions() {
        listen()
        // Status 9000 maps to success and 6001 to canceled. Both 4000 and a result with no status
        // map to failed.
        listOf("9000", "6001", "4000", null).forEach {
            PayComponent.verifyAlipayResult(PayResult(it?.let { status -> mapOf("resultStatus" to status) }))
        }
        assertEquals(listOf("success", "canceled", "failed", "failed"), outcomes)

        outcomes.clear()
        listOf(0, -1, -2, -5).forEach {
            PayComponent.wechatCallPayResult(PayResp().apply { errCode = it })
        }
        // a code other than 0, -1 and -2 reaches no action
        assertEquals(listOf("success", "failed", "canceled"), outcomes)
    }
}
