/*
 * Fetches the version-check and double-reward results through MainRemoteApi and publishes them to
 * LiveData. Both request methods follow the same steps inside the remote data source's
 * withContextInIO block: take the raw string, unpack it with getBasicResponse, then parse its d
 * with the shared Gson into a typed RequestResponse. The version check publishes the whole
 * response, error fields included. The double-reward call publishes only a non-null payload.
 */
package com.telvovel.bayue.main.model

import com.common.core.log.RTLogger
import com.common.core.network.model.BasicViewModel
import com.common.core.network.model.NotifyRequestFinishLiveData
import com.common.core.network.model.RequestResponse
import com.hjq.gson.factory.GsonFactory

class MainViewModel(private val remoteApi: MainRemoteApi) : BasicViewModel() {

    fun doCheckVersion(){
        launch {
            val source = getRemoteDataSource()
            val response = source.withContextInIO {
                RequestResponse<UpdateAppData?>().apply {
                    // The raw wrapper starts with "" as data. A thrown request keeps that empty
                    // string and stores the source's error message, so the empty-body check below
                    // skips parsing.
                    val rawData = RequestResponse<String?>("")
                    try {
                        rawData.data = remoteApi.requestUserVersion()
                    } catch (e: Exception) {
                        rawData.errorMessage = source.getErrorMessage(e)
                    }
                    // The transport error fields are copied before any parsing, so they survive
                    // when the body is missing. The success branch sets only data and message and
                    // never resets them.
                    errorCode = rawData.errorCode
                    errorMessage = rawData.errorMessage
                    val origin = rawData.data
                    // A null or empty body leaves data null, and only the copied transport error
                    // fields describe the result.
                    if (origin != null && origin.isNotEmpty()) {
                        val basicResponse = source.getBasicResponse(origin)
                        // Only a c equal to successCode leads to parsing d. Any other c and its m
                        // are written into the error fields instead.
                        if (basicResponse.c == source.successCode) {
                            val content = basicResponse.d
                            var parsed: UpdateAppData? = null
                            // An empty d, or a Gson failure that is only logged, both end with
                            // null data, without marking the request as failed.
                            if (content.isNotEmpty()) {
                                try {
                                    parsed = GsonFactory.getSingletonGson().fromJson(content, UpdateAppData::class.java)
                                } catch (e: Exception) {
                                    RTLogger.e("DataParser", "parse2Object", e.message)
                                }
                            }
                            data = parsed
                            message = basicResponse.m
                        } else {
                            errorCode = basicResponse.c
                            errorMessage = basicResponse.m
                        }
                    }
                }
            }
            // The whole response is posted, so observers receive failures and null data and must
            // check them themselves.
            updateAppDataSource.setValue(response)
        }
    }

    fun getDoubleReward() {
        launch {
            val source = getRemoteDataSource()
            val response = source.withContextInIO {
                RequestResponse<DoubleRewardData?>().apply {
                    val rawData = RequestResponse<String?>("")
                    try {
                        rawData.data = remoteApi.requestTaskDouble()
                    } catch (e: Exception) {
                        rawData.errorMessage = source.getErrorMessage(e)
                    }
                    errorCode = rawData.errorCode
                    errorMessage = rawData.errorMessage
                    val origin = rawData.data
                    if (origin != null && origin.isNotEmpty()) {
                        val basicResponse = source.getBasicResponse(origin)
                        if (basicResponse.c == source.successCode) {
                            val content = basicResponse.d
                            var parsed: DoubleRewardData? = null
                            if (content.isNotEmpty()) {
                                try {
                                    parsed = GsonFactory.getSingletonGson().fromJson(content, DoubleRewardData::class.java)
                                } catch (e: Exception) {
                                    RTLogger.e("DataParser", "parse2Object", e.message)
                                }
                            }
                            data = parsed
                            message = basicResponse.m
                        } else {
                            errorCode = basicResponse.c
                            errorMessage = basicResponse.m
                        }
                    }
                }
            }
            // The response goes through showMsgWhenRequestFailed before its data is read. A null
            // payload from a failure, an empty body or a parse error posts nothing.
            val data = response.showMsgWhenRequestFailed().data
            data?.let {
                doubleRewardDataSource.setValue(it)
            }
        }
    }

    /**
     * Carries the full RequestResponse, including error code and message, with nullable data.
     */
    val updateAppDataSource = liveData<RequestResponse<UpdateAppData?>>()
    /**
     * Receives only successfully parsed, non-null reward payloads.
     */
    val doubleRewardDataSource = liveData<DoubleRewardData>()
}
