package com.pellavel.echosocket

/** Where a [WebSocketHandle] connects and the headers of its opening request. */
data class SocketConfig(
    var wsUrl: String? = null,
    var headers: Map<String, String>? = null
)
