/*
 * Declares suspending Retrofit POST calls that return raw response bodies as strings, aimed at
 * AppConfig.normalDomain unless a URL is passed.
 */
package com.telvovel.bayue.street.model

import com.telvovel.bayue.common.config.AppConfig

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface StreetRemoteApi {

    /**
     * Posts with no form fields to the bare domain.
     */
    @POST
    suspend fun request(@Url url:String = AppConfig.normalDomain):String

    /**
     * 获取首页街景
     */
    @POST
    @FormUrlEncoded
    suspend fun requestNavIndex(
        @Field("p") p:String,
        @Url url:String = AppConfig.normalDomain + "/api/nav/index"
    ):String
}
