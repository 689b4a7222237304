package com.common.core.network.config

/**
 * 网络通信配置：服务器地址，以及每次请求都要带上的请求头（如用户、版本、渠道）
 */
class CommunicationConfig(
    val baseUrl: String,
    val headers: () -> Map<String, String> = { emptyMap() }
)
