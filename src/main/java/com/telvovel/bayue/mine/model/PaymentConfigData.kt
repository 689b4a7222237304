package com.telvovel.bayue.mine.model

/**
 * 支付配置数据
 */
data class PaymentConfigData(
    // 签名
    var sign: String = "",
    // appId
    var app_id: String = "",
    // 商户号
    var partner_id: String = "",
    // 随机数
    var nonce_str: String = "",
    // 预支付id
    var prepay_id: String = "",
    // 时间戳
    var timeStamp: String = "",
    var order_id: String = ""
)
