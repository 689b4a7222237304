/*
 * Loads one page of home street entries through StreetRemoteApi inside launch and publishes the
 * parsed list to homeStreetDataSource for observers.
 */
package com.telvovel.bayue.street.model

import com.common.core.network.model.BasicViewModel
import com.common.core.network.model.NotifyRequestFinishLiveData

class StreetViewModel(private val remoteApi: StreetRemoteApi):BasicViewModel(){
    val homeStreetDataSource: NotifyRequestFinishLiveData<List<HomeStreetData>> = liveData()
    fun getHomeStreets(pageIndex:Int) {
        launch{
            val response = remoteDataSource.requestAndParse2List<HomeStreetData> {
                // The page index goes out as form field p, so page 2 is sent as "2".
                remoteApi.requestNavIndex(pageIndex.toString())
            }
            val homeStreetData = showMsgWhenRequestFailed(response).data
            // Only non-null data is posted, so a result without data leaves the previous list
            // unchanged.
            if (homeStreetData != null){
                homeStreetDataSource.value = homeStreetData
            }
        }
    }

}
