/*
 * Runs a request on the IO dispatcher, reads the {c, m, d} envelope from its raw string body, and
 * hands the d part to a parser to fill a RequestResponse. The two inlined wrappers supply a Gson
 * parser for a single object or for a list.
 */
package com.common.core.network.model

import com.common.core.log.RTLogger
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * 服务器统一返回 {"c": 状态码, "m": 消息, "d": 数据}
 */
class BasicResponse(val c: Int, val m: String, val d: String)

class RemoteDataSource {

    val successCode = 1

    suspend fun <T> withContextInIO(block: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.IO, block)
    }

    fun getErrorMessage(e: Exception): String {
        // I/O failures get a fixed network-failure text; other exceptions give their message, or
        // toString when that is null.
        return if (e is IOException) "网络连接失败，请稍后重试" else e.message ?: e.toString()
    }

    /**
     * Any body that isn't a JSON object with an integer c becomes code 0 with a parse-failure
     * message; a null or missing m gives "", a primitive d its string value, and an object or
     * array d its JSON text, so d {"id":3} is passed on as the text {"id":3}.
     */
    fun getBasicResponse(body: String): BasicResponse {
        return try {
            val json = JsonParser.parseString(body).asJsonObject
            val m = json.get("m")
            val d = json.get("d")
            BasicResponse(
                json.get("c").asInt,
                if (m == null || m.isJsonNull) "" else m.asString,
                when {
                    d == null || d.isJsonNull -> ""
                    d.isJsonPrimitive -> d.asString
                    else -> d.toString()
                }
            )
        } catch (e: Exception) {
            BasicResponse(0, "数据解析失败", "")
        }
    }

    suspend inline fun <reified T> requestAndParse2Obj(crossinline request: suspend () -> String): RequestResponse<T> {
        return requestAndParse("parse2Object", { request() }) {
            GsonFactory.getSingletonGson().fromJson(it, T::class.java)
        }
    }

    suspend inline fun <reified T> requestAndParse2List(crossinline request: suspend () -> String): RequestResponse<List<T>> {
        return requestAndParse("parse2List", { request() }) {
            // TypeToken.getParameterized builds List<T> at run time, so Gson creates T elements
            // rather than generic maps.
            GsonFactory.getSingletonGson().fromJson<List<T>>(
                it, TypeToken.getParameterized(List::class.java, T::class.java).type
            )
        }
    }

    /**
     * 请求并解析：请求异常只带 getErrorMessage；非成功码带服务器的码与消息；数据解析失败只记录日志
     */
    suspend fun <T> requestAndParse(
        method: String,
        request: suspend () -> String,
        parser: (String) -> T?
    ): RequestResponse<T> {
        return withContextInIO {
            RequestResponse<T>().apply {
                // Starts with "" as data, so a request that throws leaves nothing to parse;
                // errorCode then stays 0 and only errorMessage is set.
                val rawData = RequestResponse<String?>("")
                try {
                    rawData.data = request()
                } catch (e: Exception) {
                    rawData.errorMessage = getErrorMessage(e)
                }
                errorCode = rawData.errorCode
                errorMessage = rawData.errorMessage
                val origin = rawData.data
                if (origin != null && origin.isNotEmpty()) {
                    val basicResponse = getBasicResponse(origin)
                    // With c equal to 1 the d text is parsed; any other code, including the 0 from
                    // an unreadable envelope, is copied into errorCode and errorMessage, and data
                    // stays null.
                    if (basicResponse.c == successCode) {
                        val content = basicResponse.d
                        var parsed: T? = null
                        if (content.isNotEmpty()) {
                            try {
                                // A parser exception is only logged, so the response looks
                                // successful with null data.
                                parsed = parser(content)
                            } catch (e: Exception) {
                                RTLogger.e("DataParser", method, e.message)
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
    }
}
