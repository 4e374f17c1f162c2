package com.pellavel.echosocket

import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EchoSocketTest {
    @Test
    fun connectsSendsReceivesAndCloses() {
        val server = MockWebServer()
        val serverEnd = LinkedBlockingQueue<String>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                serverEnd.add("token=" + response.request.header("token"))
            }
            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocket.send("echo:$text")
            }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                serverEnd.add("gone")
            }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                serverEnd.add("gone")
            }
        }))
        server.start()
        val opened = CountDownLatch(1)
        val messages = LinkedBlockingQueue<String>()
        val listener = object : EchoWebSocketListener {
            override fun onOpen() = opened.countDown()
            override fun onClose() {}
            override fun onMessage(text: String) { messages.add(text) }
            override fun onMessage(bytes: ByteString) {}
            override fun onConnectError(t: Throwable) {}
        }

        val handle = EchoSocket.get("chat")
        assertTrue(handle === EchoSocket.get("chat"))
        handle.addSocketListener(listener)
            .setConfig(SocketConfig(server.url("/ws").toString().replace("http", "ws"), mapOf("token" to "t1")))
            .connect()

        assertTrue(opened.await(5, TimeUnit.SECONDS))
        assertEquals("token=t1", serverEnd.poll(5, TimeUnit.SECONDS))
        assertTrue(handle.send("hi"))
        assertEquals("echo:hi", messages.poll(5, TimeUnit.SECONDS))

        EchoSocket.remove("chat")
        assertNotNull(serverEnd.poll(5, TimeUnit.SECONDS))
        assertFalse(handle.send("after"))
        assertNotSame(handle, EchoSocket.get("chat"))
        server.shutdown()
    }
}
