package com.pellavel.echosocket

/** Where a [WebSocketHandle] connects and the headers of its opening request. */
data class SocketConfig(
    val wsUrl: String? = null,
    val headers: Map<String, String>? = null
)
