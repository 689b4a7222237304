/*
 * Holds the membership-purchase response, a list of priced goods plus payment-channel flags, with
 * helpers that format prices for display.
 */
package com.telvovel.bayue.mine.model

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan

/**
 * 开通会员请求数据
 */
data class OpenVipIndexData(
    // 价格配置
    var goods: List<PriceConfigData>? = null,
    // 支付方式配置
    var pay_type: PayTypeConfigData? = null
) {

    /**
     * 支付方式配置
     */
    data class PayTypeConfigData(
        // 微信
        var wechat: String = "",
        // 支付宝
        var alipay: String = ""

    ) {
        /**
         * 微信支付是否开启
         */
        fun isWechatEnabled(): Boolean {
            // Only the exact string "1" enables WeChat; empty or any other value means off.
            return this.wechat == "1"
        }

        /**
         * 支付宝支付是否开启
         */
        fun isAlipayEnabled(): Boolean {
            // Same rule as WeChat: only "1" enables Alipay.
            return this.alipay == "1"
        }
    }

    /**
     * 价格配置
     */
    data class PriceConfigData(
        // id
        var id: String = "",
        // 标题
        var title: String = "",
        // 原价
        var origin_price: String = "",
        // 售价
        var sale_price: String = "",
        // 内容
        var content: String = ""
    ) {
        /**
         * Prefixes the yuan sign, e.g. sale_price "30" gives "￥30".
         */
        val salePrice: String
            get() {
                return "￥" + this.sale_price
            }

        val originPrice: SpannedString
            get() {
                val spannableStringBuilder = SpannableStringBuilder()
                // The builder is new, so begin is 0 and the span covers the whole text.
                var begin = spannableStringBuilder.length
                spannableStringBuilder.append("￥" + this.origin_price)
                // Strikes through the original price, e.g. "￥68" from origin_price "68".
                spannableStringBuilder.setSpan(
                    StrikethroughSpan(),
                    begin,
                    spannableStringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Copied into an immutable SpannedString so callers cannot alter the text or
                // spans.
                return SpannedString(spannableStringBuilder)
            }

    }


}
