/*
 * Supplies the app's shared objects: one lazily created local cache, a communication config whose
 * parameter map is computed in a lambda, and API proxies created from a given Retrofit.
 */
package com.telvovel.bayue.common.config

import com.common.core.basic.BasicApp
import com.common.core.cache.sp.SimpleLocalCache
import com.common.core.network.config.CommunicationConfig
import com.telvovel.bayue.attraction.model.AttractionRemoteApi
import com.telvovel.bayue.home.model.HomeRemoteApi
import com.telvovel.bayue.main.model.MainRemoteApi
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.model.MineRemoteApi
import com.telvovel.bayue.street.model.StreetRemoteApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object AppModule {

    /**
     * Created on first use and then reused, so every caller of provideSimpleLocalCache gets the
     * same instance.
     */
    private val sLocalCache by lazy { SimpleLocalCache() }

    @Provides
    fun provideSimpleLocalCache(): SimpleLocalCache = sLocalCache

    /**
     * 每个请求都带上用户 id、版本号与渠道，服务器据此识别调用者
     */
    @Provides
    fun provideCommunicationConfig(): CommunicationConfig = CommunicationConfig("${AppConfig.normalDomain}/") {
        // These values are read each time the lambda runs, not when the config is built. A null
        // versionName becomes an empty string.
        val app = BasicApp.sApplication
        mapOf(
            "uid" to LoginData.sUserId,
            "version" to app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty(),
            "channel" to AppConfig.channel
        )
    }

    /**
     * Each call asks Retrofit for a new proxy of the interface, and the component calls it on
     * every provider get().
     */
    @Provides
    fun provideMainRemoteApi(retrofit: Retrofit): MainRemoteApi = retrofit.create(MainRemoteApi::class.java)

    @Provides
    fun provideMineRemoteApi(retrofit: Retrofit): MineRemoteApi = retrofit.create(MineRemoteApi::class.java)

    @Provides
    fun provideStreetRemoteApi(retrofit: Retrofit): StreetRemoteApi = retrofit.create(StreetRemoteApi::class.java)

    @Provides
    fun provideHomeRemoteApi(retrofit: Retrofit): HomeRemoteApi = retrofit.create(HomeRemoteApi::class.java)

    @Provides
    fun provideAttractionRemoteApi(retrofit: Retrofit): AttractionRemoteApi =
        retrofit.create(AttractionRemoteApi::class.java)
}
