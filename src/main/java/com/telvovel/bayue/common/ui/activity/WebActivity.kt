/*
 * Shows a page in a WebView inside an activity started through the companion's open helpers, which
 * put the URL, title and a full-screen flag into the intent. onContentReady applies the settings
 * and the client before loading, so the "native" JsCommunicator bridge and link handling are in
 * place for the first page. A URL containing "&needPayment" schedules a NotPaymentDialog when the
 * cached is_pay is not "2", and the marker is removed before loading. Back steps through WebView
 * history before closing the activity.
 */
package com.telvovel.bayue.common.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.telvovel.bayue.common.config.AppConfig
import com.telvovel.bayue.common.device.JsCommunicator
import com.telvovel.bayue.databinding.ActivityWebBinding
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.mine.ui.dialog.NotPaymentDialog
import com.telvovel.bayue.street.model.StreetCache

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    @Inject
    lateinit var mLocalCache: StreetCache

    companion object {
        private const val TAG_URL = "url"
        private const val TAG_TITLE = "title"
        private const val TAG_IS_FULL_SCREEN = "isFullScreen"
        /**
         * Matched and removed as a plain substring including the leading &, so "&needPayment" must
         * follow another query parameter to be found.
         */
        const val TAG_PAYMENT = "&needPayment"
        fun open(context: Context?, url: String, title: String) {
            if (url.isEmpty() || context == null) {
                return
            }

            val isFullScreen = url.contains("full_screen=1")
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtras(bundleOf(TAG_URL to url, TAG_TITLE to title, TAG_IS_FULL_SCREEN to isFullScreen))

            // Starting an activity from a non-Activity context, such as the application context,
            // needs a new task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        fun open(context: Context?, url: String) {
            open(context, url, "")
        }

        fun openUserProtocol(context: Context?) {
            open(context, AppConfig.normalDomain + "/api/user/service", "用户协议")
        }

        fun openPrivacyProtocol(context: Context?) {
            open(context, AppConfig.normalDomain + "/api/user/privacy", "隐私协议")
        }

        fun openDomesticStreetUrl(context: Context?, lat: String, lng: String) {
            open(context, AppConfig.sDomesticStreetUrl(lat,lng))
        }

        fun openForeignStreetUrl(context: Context?, lat: String, lng: String) {
            open(context, AppConfig.sForeignStreetUrl(lat,lng))
        }

        /**
         * Hands the URL to whichever app handles ACTION_VIEW. Any exception, such as no matching
         * app, is swallowed and nothing opens.
         */
        fun openBySystem(context: Context?, url: String) {
            if (context == null) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {}
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        var url = intent.getStringExtra(TAG_URL).orEmpty()
        // Settings and the client are applied before the empty check, so they still run when the
        // activity is about to finish.
        configWebSetting(url)
        configWebClient()
        if (url.isEmpty()) {
            toast("empty link!")
            finish()
        } else {
            if (url.contains(TAG_PAYMENT) && UserInfoData.localUserCache.is_pay != "2") {
                // The first visit sets the viewed flag and waits 10 × 1000 = 10000 ms. Later
                // visits wait 5000 ms.
                val sec = if(mLocalCache.isViewedStreetTips()) 5 else {
                    mLocalCache.setViewedStreetTips(true)
                    10
                }
                window.decorView.postDelayed({
                    // 非付费用户延时弹出付费提示框
                    NotPaymentDialog().show(supportFragmentManager)
                }, sec * 1000L)
            }
            // Runs for every URL, paying or not, so ".../street?id=1&needPayment" loads as
            // ".../street?id=1".
            url = url.replace(TAG_PAYMENT, "")
            mViewBinding.pwvChrome.loadUrl(url)
        }
    }

    override fun observeEvents() {
        mViewBinding.btnBack.setOnClickListener {
            finish()
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun configWebSetting(url: String) {
        mViewBinding.pwvChrome.settings.run {
            // 设置H5交互
            javaScriptEnabled = true
            useWideViewPort = true
            setGeolocationEnabled(true)
            loadWithOverviewMode = true
            builtInZoomControls = false
            //是否支持缩放
            setSupportZoom(true)
            useWideViewPort = true
            //关闭缩放控件
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            //开启appcache功能
            setAppCacheEnabled(true)
            // 设置WebView允许访问文件
            allowFileAccess = true
            setAllowFileAccessFromFileURLs(true)
            setAllowUniversalAccessFromFileURLs(true)
            allowContentAccess = true

            domStorageEnabled = true
            databaseEnabled = true
        }

        // Substring match, so the URLs from openUserProtocol and openPrivacyProtocol, and any
        // other URL containing these paths, get a text zoom of 260 percent.
        if (url.contains("/api/user/service") || url.contains("/api/user/privacy")) {
            // 如果是用户协议和隐私协议。适当增大字体大小
            mViewBinding.pwvChrome.settings.textZoom = 260
        }

        // 原生调用
        mViewBinding.pwvChrome.addJavascriptInterface(JsCommunicator(mViewBinding.pwvChrome), "native")
    }


    private fun configWebClient() {
        mViewBinding.pwvChrome.webViewClient = object : WebViewClient() {
            // Every branch returns true, so the WebView never follows a link on its own. Links
            // with other schemes go to an external app through ACTION_VIEW, and http(s) links are
            // loaded again explicitly through loadUrl. Only ActivityNotFoundException is caught;
            // other exceptions from startActivity propagate.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 非 http/https 链接交给外部程序打开
                if (!url.startsWith("https:") && !url.startsWith("http:")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // 没有找到能够打开该连接的 app，也不交给 web view 加载
                        return true
                    }
                } else {
                    view.loadUrl(url)
                    // 已在此加载，web view 不再重复加载
                    return true
                }
                // Reached after a successful external launch; the link is still not loaded in the
                // WebView.
                return true
            }

            // Calling cancel on the handler stops the load. A null handler does nothing, and the
            // page still does not continue.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // 证书错误时停止加载
                handler?.cancel()
            }
        }
    }

    override fun onBackPressed() {
        // History is walked one entry per Back press; only at the first entry does Back close the
        // activity.
        if (mViewBinding.pwvChrome.canGoBack()) {
            mViewBinding.pwvChrome.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
