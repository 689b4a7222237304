/*
 * Shows a web page centered on the user's position above a horizontal list of recommended streets.
 * Setup configures the web view, then a single location fix attaches the "native" bridge and loads
 * the home URL from its coordinates, while page 1 of streets is requested and observed into the
 * adapter. Web links and list taps share a login gate; back presses walk web history first.
 */
package com.telvovel.bayue.street

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.ui.adapter.BasicDataBindingAdapter
import com.common.core.ui.ktx.horizontalLayout
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.telvovel.bayue.R
import com.telvovel.bayue.common.config.AppConfig
import com.telvovel.bayue.common.device.JsCommunicator
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.databinding.ItemStreetAttractionBinding
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.mine.ui.activity.LoginActivity
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity
import com.telvovel.bayue.street.model.HomeStreetData
import com.telvovel.bayue.street.model.StreetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreetFragment : Hilt_StreetFragment(), OnItemClickListener {

    /**
     * 推荐街道适配器
     */
    private val mStreetAdapter by lazy {
        // Starts with an empty list; items arrive through setList in observeViewModels, and clicks
        // route to this fragment's onItemClick.
        StreetAdapter(arrayListOf()).apply {
            setOnItemClickListener(this@StreetFragment)
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // Settings and client are installed before any URL is loaded, so the first page already
        // runs with JavaScript and link interception.
        configWebSetting()
        configWebClient()
        activity?.applicationContext?.let {
            // The callback is delivered on the main looper, so touching the binding and web view
            // inside it runs on the UI thread.
            TencentLocationManager.getInstance(it).requestSingleFreshLocation(null, object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation, errorCode: Int, reason: String?) {
                    mViewBinding?.pwvChrome?.apply {
                        addJavascriptInterface(JsCommunicator(this), "native")
                        loadUrl(AppConfig.sHomeUrl.invoke(location.latitude, location.longitude))
                    }
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

                }

            }, Looper.getMainLooper())
        }

        mViewBinding?.rvAttraction?.horizontalLayout()?.adapter = mStreetAdapter
        mViewModel.getHomeStreets(1)
    }

    private fun configWebSetting() {
        // If the binding or view is null, no setting is applied; file URLs get file access, but
        // cross-origin access from them stays off.
        mViewBinding?.pwvChrome?.settings?.apply {
            this.javaScriptEnabled = true
            this.useWideViewPort = true
            this.setGeolocationEnabled(true)
            this.loadWithOverviewMode = true
            //隐藏缩放按钮
            this.builtInZoomControls = false
            this.setSupportZoom(true)
            //双击可以缩放
            this.useWideViewPort = true
            this.displayZoomControls = false
            //缓存优化
            this.cacheMode = WebSettings.LOAD_DEFAULT
            this.setAppCacheEnabled(true)
            this.allowFileAccess = true
            this.setAllowFileAccessFromFileURLs(false)
            this.setAllowUniversalAccessFromFileURLs(false)
            this.allowContentAccess = true
            this.domStorageEnabled = true
            this.databaseEnabled = true
        }
    }

    private fun configWebClient() {
        mViewBinding?.pwvChrome?.apply {
            webViewClient = object : WebViewClient() {
                // Every path returns true, so the web view itself never navigates; each link is
                // handed to another activity or dropped.
                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    // Only http and https links pass through the login and payment gate; any other
                    // scheme goes to the system ACTION_VIEW below.
                    if (url.startsWith("https:") || url.startsWith("http:")) {
                        if (LoginData.sUserId.isNotEmpty()) {
                            // is_pay equal to "2" counts as paid; any other value sends the user
                            // to OpenVipActivity.
                            if (UserInfoData.localUserCache.is_pay == "2") {
                                // needPayment is appended after an ampersand, so for a url ending
                                // in ?id=1 the opened address ends in ?id=1&needPayment.
                                WebActivity.open(webView.context, "$url&needPayment")
                            } else {
                                this@StreetFragment.context?.let {
                                    val intent = Intent(it, OpenVipActivity::class.java)
                                    // A context that is not an Activity has no task of its own, so
                                    // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
                                    if (it !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    it.startActivity(intent)
                                }
                            }
                        } else {
                            this@StreetFragment.context?.let {
                                val intent = Intent(it, LoginActivity::class.java)
                                if (it !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                it.startActivity(intent)
                            }
                        }
                    } else try {
                        // Non-web schemes are offered to whatever app handles ACTION_VIEW for
                        // them.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        this@StreetFragment.startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        // 没有 app 能打开的链接也不交给 web view 加载
                        return true
                    }
                    return true
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Cancelling the handler stops loading any page whose certificate fails,
                    // instead of proceeding.
                    handler?.cancel()
                }
            }
        }
    }

    override fun observeEvents() {
        // Tied to viewLifecycleOwner, the callback is removed automatically when the fragment view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // With web history, back goes one page back; otherwise the callback removes itself,
            // consuming this press so the next reaches the activity.
            if (mViewBinding?.pwvChrome?.canGoBack() == true) mViewBinding?.pwvChrome?.goBack()
            else remove()
        }
    }

    override fun observeViewModels() {
        observe(mViewModel.homeStreetDataSource, Observer<List<HomeStreetData>> {
            // 推荐街道
            mStreetAdapter.setList(it)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same login gate as web links but without a payment check: a logged-in user opens the
        // street view at the item's coordinates.
        if (LoginData.sUserId.isNotEmpty()) {
            mStreetAdapter.getItem(position).let {
                WebActivity.openForeignStreetUrl(view.context, it.latitude, it.longitude)
            }
        } else {
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                if (it !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
    }

    class StreetAdapter(
        data: List<HomeStreetData>
    ) : BasicDataBindingAdapter<ItemStreetAttractionBinding, HomeStreetData>(R.layout.item_street_attraction, data) {
        override fun convert(holder: BaseViewHolder, item: HomeStreetData) {
            holder.getBinding<ItemStreetAttractionBinding>()?.setData(item)
        }
    }
}
