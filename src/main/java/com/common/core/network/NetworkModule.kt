/*
 * Provides an OkHttpClient that adds the configured headers to every request, and a Retrofit built
 * on that client which returns bodies as raw strings.
 */
package com.common.core.network

import com.common.core.network.config.CommunicationConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object NetworkModule {

    @Provides
    fun provideOkHttpClient(config: CommunicationConfig): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // headers() is called per request, so values that change at run time are current;
                // header() replaces any header of the same name.
                config.headers().forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .build()
    }

    @Provides
    fun provideRetrofit(client: OkHttpClient, config: CommunicationConfig): Retrofit {
        // Retrofit rejects a baseUrl whose path doesn't end in "/", so the configured address must
        // end with one.
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(client)
            // 接口都返回原始字符串，由 RemoteDataSource 解析
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }
}
