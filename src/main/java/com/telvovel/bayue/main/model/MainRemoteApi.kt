/*
 * A Retrofit service whose calls take a full URL through @Url. Each one defaults to a path under
 * AppConfig.normalDomain and returns the raw response body as a String for the caller to parse.
 */
package com.telvovel.bayue.main.model

import com.telvovel.bayue.common.config.AppConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface MainRemoteApi {

    @POST
    suspend fun request(@Url url: String = AppConfig.normalDomain): String

    @POST
    suspend fun requestTaskDouble(@Url url: String = AppConfig.normalDomain + "/api/task/double"): String

    // 获取用户版本
    @FormUrlEncoded
    @POST
    suspend fun requestUserVersion(
        @Field("package") packageName: String="com.telvovel.bayue",
        @Url url: String = AppConfig.normalDomain + "/api/user/version"
    ): String
}
