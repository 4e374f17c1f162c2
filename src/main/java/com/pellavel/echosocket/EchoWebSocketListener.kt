/*
 * Callbacks a handle relays to app code for open, close, text or binary messages, and connection
 * errors.
 */
package com.pellavel.echosocket

import okio.ByteString

interface EchoWebSocketListener {
    fun onOpen()
    fun onClose()
    fun onMessage(text: String)
    fun onMessage(bytes: ByteString)
    fun onConnectError(t: Throwable)
}
