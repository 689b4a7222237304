/*
 * Lets page JavaScript request one fresh Tencent location fix and get it back through a named
 * global function. The name is checked against an identifier pattern before any request is made.
 * The result arrives on the main looper and is passed on only when the fix succeeded and the
 * WebView still shows a page under AppConfig.normalDomain.
 */
package com.telvovel.bayue.common.device

import android.os.Looper
import android.webkit.JavascriptInterface

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.smtt.sdk.WebView
import com.telvovel.bayue.common.config.AppConfig

class JsCommunicator(private val webView: WebView) {
    @JavascriptInterface
    fun requestOnceLocation(functionName: String) {
        // 回调只能是一个函数名，不能是任意脚本
        if (!functionName.matches(Regex("[A-Za-z_$][A-Za-z0-9_$]*"))) return
        TencentLocationManager.getInstance(webView.context.applicationContext)
            .requestSingleFreshLocation(null, object : TencentLocationListener {
                override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
                    // 定位失败不回调；位置只交给本服务器的页面
                    if (error != TencentLocation.ERROR_OK || tencentLocation == null) return
                    if (webView.url?.startsWith("${AppConfig.normalDomain}/") != true) return
                    // Builds a JSON literal: for functionName cb with lat 39.9 and lng 116.4 this
                    // gives javascript:cb({"lat":39.9,"lng":116.4}).
                    val location = "{\"lat\":${tencentLocation.latitude},\"lng\":${tencentLocation.longitude}}"
                    val js = "javascript:$functionName($location)"
                    webView.evaluateJavascript(js, null)
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
            }, Looper.getMainLooper())
    }
}
