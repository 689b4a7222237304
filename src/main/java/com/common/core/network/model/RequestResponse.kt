/*
 * Filled by RemoteDataSource.requestAndParse; errorCode stays 0 when the request itself throws.
 */
package com.common.core.network.model

/**
 * 一次请求的结果：data 为解析后的数据；失败时 errorMessage 不为空
 */
class RequestResponse<T>(var data: T? = null) {
    var errorCode: Int = 0
    var errorMessage: String = ""
    var message: String = ""
}
