/*
 * Fetches paged world attraction lists, and the city lists under one attraction id, through
 * remoteApi, and puts each parsed list into its own live data holder.
 */
package com.telvovel.bayue.attraction.model

import com.common.core.network.model.BasicViewModel
import com.common.core.network.model.NotifyRequestFinishLiveData

class AttractionViewModel(private val remoteApi: AttractionRemoteApi) : BasicViewModel() {

	val worldAttractionDataSource: NotifyRequestFinishLiveData<List<WorldAttractionData>> = liveData()
	val worldAttractionCityDataSource: NotifyRequestFinishLiveData<List<WorldAttractionCityData>> = liveData()

	/**
	 * pageIndex is sent as its decimal string, so page 2 is requested as "2".
	 */
	fun getWorldAttractions(pageIndex: Int) {
		launch {
			val response = remoteDataSource.requestAndParse2List<WorldAttractionData> { remoteApi.requestNavWorld(pageIndex.toString()) }
			// The response's data, after passing through showMsgWhenRequestFailed, becomes the new
			// value.
			worldAttractionDataSource.value = showMsgWhenRequestFailed(response).data
		}
	}

	fun getWorldAttractionCity(id: String, pageIndex: Int) {
		launch {
			// id is passed unchanged along with the page string.
			val response = remoteDataSource.requestAndParse2List<WorldAttractionCityData> { remoteApi.requestNavLists(id, pageIndex.toString()) }
			worldAttractionCityDataSource.value = showMsgWhenRequestFailed(response).data
		}
	}
}
