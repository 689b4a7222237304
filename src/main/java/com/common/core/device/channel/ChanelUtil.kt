/*
 * Resolves the channel name once: on a cache miss it reads the CHANNEL meta-data from the
 * manifest, falls back to "official" when that is absent, and stores the result; every later call
 * returns the stored value, even if the manifest changes.
 */
package com.common.core.device.channel

import android.content.Context
import android.content.pm.PackageManager
import com.common.core.cache.sp.SimpleLocalCache
import javax.inject.Inject

/**
 * 渠道：首次从 AndroidManifest 的 CHANNEL meta-data 读取并缓存，之后以缓存为准
 */
class ChanelUtil @Inject constructor(
    private val context: Context,
    private val localCache: SimpleLocalCache
) {

    fun getChannel(): String {
        val cache = localCache.getDefaultCache()
        var channel = cache.getString("channel")
        if (channel.isEmpty()) {
            channel = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("CHANNEL") ?: "official"
            cache.putString("channel", channel)
        }
        return channel
    }
}
