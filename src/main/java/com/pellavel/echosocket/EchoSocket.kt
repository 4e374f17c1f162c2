/*
 * Forwards per-topic handle lookups and removals to the shared manager singleton.
 */
package com.pellavel.echosocket

object EchoSocket {

    fun get(topic: String): WebSocketHandle {
        return WebSocketManager.INSTANCE.get(topic)
    }

    fun remove(topic: String) {
        WebSocketManager.INSTANCE.removeSocket(topic)
    }
}
