/*
 * Base view model that runs coroutine work in viewModelScope while counting running jobs into
 * requestState, and gives subclasses a RemoteDataSource and a toast for failed responses.
 */
package com.common.core.network.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.core.utils.AppToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BasicViewModel : ViewModel() {

    val remoteDataSource = RemoteDataSource()

    /**
     * Renamed on the JVM because the remoteDataSource property already produces a
     * getRemoteDataSource getter there.
     */
    @JvmName("obtainRemoteDataSource")
    fun getRemoteDataSource(): RemoteDataSource = remoteDataSource

    /**
     * 是否有请求正在进行，页面据此显示加载框
     */
    val requestState = MutableLiveData(false)

    private var mRunningCount = 0

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            // The count lets overlapping jobs share one flag: two jobs give 1, 2, then 1 (still
            // true) and 0 (false) as they end; the finally lowers it on failure or cancellation
            // too.
            requestState.value = ++mRunningCount > 0
            try {
                block()
            } finally {
                requestState.value = --mRunningCount > 0
            }
        }
    }

    fun <T> liveData(): NotifyRequestFinishLiveData<T> = NotifyRequestFinishLiveData()

    fun <T> showMsgWhenRequestFailed(response: RequestResponse<T>): RequestResponse<T> {
        AppToast.show(response.errorMessage)
        return response
    }

    @JvmName("showMsgOfRequestFailed")
    fun <T> RequestResponse<T>.showMsgWhenRequestFailed(): RequestResponse<T> = showMsgWhenRequestFailed(this)
}
