/*
 * Binding adapters for layouts. One loads a remote image through a shared OkHttp client and uses a
 * view tag to discard stale results; the other sets outline clipping.
 */
package com.telvovel.bayue.common.utils

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.telvovel.bayue.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object DataBindingAdapter {

    /**
     * One client, created on the first image load, serves every download.
     */
    private val sHttpClient by lazy { OkHttpClient() }

    /**
     * 加载网络图片：先显示占位图（没有则清空），再在 IO 线程下载解码，
     * 回到主线程时只有 view 仍在等这个 url（列表复用后可能已换了）才设置。
     */
    @JvmStatic
    @BindingAdapter(value = ["remoteSrc", "placeholder"], requireAll = false)
    fun setRemoteSrc(imageView: ImageView, url: String?, placeholder: Int?) {
        // The tag holds the url most recently requested for this view, which lets a download that
        // finishes late tell that it is stale.
        imageView.setTag(R.id.tag_remote_src, url)
        if (placeholder != null) imageView.setImageResource(placeholder) else imageView.setImageDrawable(null)
        if (url.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            // An exception, a failed response, a missing body or undecodable data all yield null,
            // and then the view keeps its placeholder.
            val bitmap = runCatching {
                sHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) } else null
                }
            }.getOrNull() ?: return@launch
            withContext(Dispatchers.Main) {
                // Example: a recycled row is bound to url A and then to url B. If A finishes last,
                // the tag reads B, so A's bitmap is dropped.
                if (imageView.getTag(R.id.tag_remote_src) == url) imageView.setImageBitmap(bitmap)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("clipToOutline")
    fun setClipToOutline(view: View, clip: Boolean) {
        view.clipToOutline = clip
    }
}
