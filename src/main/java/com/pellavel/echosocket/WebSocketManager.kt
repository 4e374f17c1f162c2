/*
 * Keeps one handle per topic name and one OkHttp client that all handles share. get creates a
 * handle on first use and returns that same handle afterwards. removeSocket closes the handle and
 * forgets it, so a later get for the topic builds a fresh one.
 */
package com.pellavel.echosocket

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

class WebSocketManager {


    /**
     * Pings every 30 s; a missing pong fails the socket, which leads to onFailure and its retry.
     */
    val client = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(120, TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        .build()

    private val sockets: MutableMap<String, WebSocketHandle> = mutableMapOf()

    fun get(topic: String): WebSocketHandle {
        return if (!sockets.containsKey(topic)) {
            val handle = WebSocketHandle()
            sockets[topic] = handle
            handle
        } else {
            sockets[topic]!!
        }
    }

    fun removeSocket(topic: String) {
        if (!sockets.containsKey(topic)) return
        sockets[topic]?.close()
        sockets.remove(topic)
    }

    companion object {
        val INSTANCE = WebSocketManager()
    }
}
