/*
 * Retrofit calls POST to the app's normal domain and return the raw body as a String.
 * requestNavHome form-encodes the page number as field "p".
 */
package com.telvovel.bayue.home.model

import com.telvovel.bayue.common.config.AppConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface HomeRemoteApi {

    @POST
    suspend fun request(@Url url: String = AppConfig.normalDomain): String

    @FormUrlEncoded
    @POST
    suspend fun requestNavHome(@Field("p") p: String, @Url url: String = AppConfig.normalDomain + "/api/nav/home"): String

}
