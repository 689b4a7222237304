/*
 * Retrofit suspend calls that POST to AppConfig.normalDomain and return the raw response body as a
 * String, which callers must parse.
 */
package com.telvovel.bayue.attraction.model

import com.telvovel.bayue.common.config.AppConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AttractionRemoteApi {

    @FormUrlEncoded
    @POST
    suspend fun requestNavWorld(
        @Field("p") p: String, @Url url: String = AppConfig.normalDomain + "/api/nav/world"
    ): String


    @FormUrlEncoded
    @POST
    suspend fun requestNavLists(
        @Field("world_id") id: String,
        @Field("p") p: String, @Url url: String = AppConfig.normalDomain + "/api/nav/lists"
    ): String

    @POST
    suspend fun request(@Url url: String = AppConfig.normalDomain): String
}
