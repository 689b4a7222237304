package com.common.pay

/**
 * 支付宝支付结果，由 PayTask.payV2 返回的 map 构建
 */
class PayResult(rawResult: Map<String, String>?) {
    // 9000 成功，6001 用户取消，其余为失败
    val resultStatus: String? = rawResult?.get("resultStatus")
}
