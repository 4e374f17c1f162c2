/*
 * Tests the named socket handles from EchoSocket and standalone WebSocketHandle instances against
 * a MockWebServer whose upgrade listener plays the server side. Each test gives the handle an
 * EchoWebSocketListener that feeds a latch or blocking queues. It connects with a SocketConfig
 * built from the server URL, then polls those queues with timeouts, because callbacks arrive on
 * OkHttp's threads. The Robolectric main looper is idled by hand to run delayed work on the
 * handle, so retry behaviour is checked without waiting in real time.
 */
package com.pellavel.echosocket

import android.os.Looper
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EchoSocketTest {
    @Test
    fun connectsSendsReceivesAndCloses() {
        val server = MockWebServer()
        // Collects what the server end observes, so the test can check the handshake headers and
        // that the connection ended.
        val serverEnd = LinkedBlockingQueue<String>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The header is read from the upgrade request, so "token=t1" proves that
                // SocketConfig's header map travels with the handshake.
                serverEnd.add("token=" + response.request.header("token"))
            }
            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocket.send("echo:$text")
            }
            // Both onFailure and onClosing add "gone", so either way of ending the connection
            // satisfies the non-null poll after remove.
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

        // Getting the same name twice gives the identical handle; after remove, get returns a new
        // one (checked at the end).
        val handle = EchoSocket.get("chat")
        assertTrue(handle === EchoSocket.get("chat"))
        handle.addSocketListener(listener)
            .setConfig(SocketConfig(server.url("/ws").toString().replace("http", "ws"), mapOf("token" to "t1")))
            .connect()

        assertTrue(opened.await(5, TimeUnit.SECONDS))
        assertEquals("token=t1", serverEnd.poll(5, TimeUnit.SECONDS))
        // send returns true while the socket is open, and false after the handle has been removed.
        assertTrue(handle.send("hi"))
        assertEquals("echo:hi", messages.poll(5, TimeUnit.SECONDS))

        // remove must also close the live socket, because the server side has to report closing or
        // failure next.
        EchoSocket.remove("chat")
        assertNotNull(serverEnd.poll(5, TimeUnit.SECONDS))
        assertFalse(handle.send("after"))
        assertNotSame(handle, EchoSocket.get("chat"))
        server.shutdown()
    }

    /**
     * A server listener that answers each text frame with "echo:" plus the text, so every message
     * sent shows up as a reply.
     */
    private val echo = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) { webSocket.send("echo:$text") }
    }

    /**
     * Records "open", each received text and "error" in order; onText runs after a text is
     * recorded, so a test can act from inside a message callback.
     */
    private fun recorder(events: MutableCollection<String>, onText: () -> Unit = {}) = object : EchoWebSocketListener {
        override fun onOpen() { events.add("open") }
        override fun onClose() {}
        override fun onMessage(text: String) { events.add(text); onText() }
        override fun onMessage(bytes: ByteString) {}
        override fun onConnectError(t: Throwable) { events.add("error") }
    }

    @Test
    fun aRetryLeavesItsSlowHandshakeAlone() {
        val server = MockWebServer()
        // The first handshake gets a 500, which makes the handle report a connect error.
        server.enqueue(MockResponse().setResponseCode(500))
        // The second handshake is never answered, so the retry stays stuck in its handshake.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val events = LinkedBlockingQueue<String>()
        val handle = WebSocketHandle().addSocketListener(recorder(events))
        handle.connect(SocketConfig(server.url("/ws").toString().replace("http", "ws")))
        assertEquals("error", events.poll(5, TimeUnit.SECONDS))
        // The retry runs on the main looper 2 s after the failure; its handshake gets no answer
        val looper = shadowOf(Looper.getMainLooper())
        (1..100).first { Thread.sleep(10); looper.idleFor(Duration.ofMillis(100)); server.requestCount == 2 }
        // Four more seconds on the looper must bring no event and no third request, so the stuck
        // handshake is not replaced by yet another retry.
        looper.idleFor(Duration.ofSeconds(4))
        assertNull(events.poll(500, TimeUnit.MILLISECONDS))
        assertEquals(2, server.requestCount)
        handle.close()
        server.shutdown()
    }

    @Test
    fun connectingAgainAndAListenerAddedOnAMessageKeepTheSocketWorking() {
        val server = MockWebServer()
        // Two upgrades are queued because connect is called twice on the same handle.
        repeat(2) { server.enqueue(MockResponse().withWebSocketUpgrade(echo)) }
        val events = LinkedBlockingQueue<String>()
        val later = LinkedBlockingQueue<String>()
        val added = recorder(later)
        val handle = WebSocketHandle()
        // The first listener adds `added` from inside its own text callback, which checks that
        // changing listeners during dispatch leaves delivery intact.
        handle.addSocketListener(recorder(events) { handle.addSocketListener(added) })
        handle.connect(SocketConfig(server.url("/ws").toString().replace("http", "ws")))
        assertEquals("open", events.poll(5, TimeUnit.SECONDS))
        // The socket this cancels reports no error and starts no retry
        handle.connect()
        // This "open" comes from the second socket.
        assertEquals("open", events.poll(5, TimeUnit.SECONDS))
        assertTrue(handle.send("hi"))
        assertEquals("echo:hi", events.poll(5, TimeUnit.SECONDS))
        // Two seconds of looper time would let any retry started by the cancelled socket run
        // before the next send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(handle.send("again"))
        assertEquals("echo:again", later.poll(5, TimeUnit.SECONDS))
        // Only "echo:again" is left in events, so the cancelled socket added no extra "open" or
        // "error".
        assertEquals(listOf("echo:again"), events.toList())
        handle.close()
        server.shutdown()
    }
}
