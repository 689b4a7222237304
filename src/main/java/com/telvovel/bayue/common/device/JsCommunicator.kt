package com.telvovel.bayue.common.device

import android.os.Looper
import android.webkit.JavascriptInterface

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.smtt.sdk.WebView

class JsCommunicator(private val webView: WebView) {
    @JavascriptInterface
    fun requestOnceLocation(functionName: String) {
        TencentLocationManager.getInstance(webView.context.applicationContext)
            .requestSingleFreshLocation(null, object : TencentLocationListener {
                override fun onLocationChanged(tencentLocation: TencentLocation, error: Int, reason: String?) {
                    val location = "{\"lat\":${tencentLocation.latitude},\"lng\":${tencentLocation.longitude}}"
                    val js = "javascript:$functionName($location)"
                    webView.evaluateJavascript(js, null)
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
            }, Looper.getMainLooper())
    }
}
