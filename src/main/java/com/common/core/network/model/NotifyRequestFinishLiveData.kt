package com.common.core.network.model

import androidx.lifecycle.MutableLiveData

/**
 * 请求结束时由 ViewModel 设置结果的 LiveData
 */
class NotifyRequestFinishLiveData<T> : MutableLiveData<T>()
