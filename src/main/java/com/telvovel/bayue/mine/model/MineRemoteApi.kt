/*
 * Declares Retrofit suspend endpoints for SMS codes, login, user info and membership orders; each
 * POSTs to a full URL built from AppConfig.normalDomain and returns the raw response body as a
 * String.
 */
package com.telvovel.bayue.mine.model

import com.telvovel.bayue.common.config.AppConfig
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface MineRemoteApi {

    /**
     * 请求
     */
    @POST("")
    suspend fun request(
        @Url url: String = AppConfig.normalDomain
    ): String

    /**
     * 短信请求
     */
    @FormUrlEncoded
    @POST("")
    suspend fun requestSmsIndex(
        @Field("phone") phoneNumber: String,
        @Url url: String = "${AppConfig.normalDomain}/api/sms/index"
    ): String

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("")
    suspend fun requestUserLogin(
        @FieldMap params: Map<String, String>,
        @Url url: String = "${AppConfig.normalDomain}/api/user/login"
    ): String

    /**
     * 用户信息获取
     */
    @POST("")
    suspend fun requestUserGet(
        @Url url: String = "${AppConfig.normalDomain}/api/user/get"
    ): String

    /**
     * 开通会员下单请求
     */
    @FormUrlEncoded
    @POST("")
    suspend fun requestOrderPlace(
        @Field("id") id: String,
        @Field("channel") channel: String,
        @Url url: String = "${AppConfig.normalDomain}/api/order/place"
    ): String

    /**
     * 开通会员请求
     */
    @POST("")
    suspend fun requestOrderIndex(
        @Url url: String = "${AppConfig.normalDomain}/api/order/index"
    ): String

}
