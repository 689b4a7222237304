/*
 * Requests one page of home items in a coroutine, parses the body into a list, and publishes it
 * through vrHomeDataSource.
 */
package com.telvovel.bayue.home.model

import com.common.core.network.model.BasicViewModel

class HomeViewModel(private val remoteApi: HomeRemoteApi) : BasicViewModel() {
    val vrHomeDataSource = liveData<List<VRHomeData>>()

    fun getVRHomeStreets(pageIndex: Int) {
        launch {
            val response = remoteDataSource.requestAndParse2List<VRHomeData> {
                remoteApi.requestNavHome(pageIndex.toString())
            }
            // The data is posted even after a failed request, and the observer treats null or
            // empty as no page.
            vrHomeDataSource.value = showMsgWhenRequestFailed(response).data
        }
    }

}
