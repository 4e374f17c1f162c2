/*
 * Wraps one OkHttp websocket and passes its events on to every registered listener. connect builds
 * a request from the stored config and opens the socket with this object as OkHttp's listener. A
 * failure tells the listeners and, unless the server answered 401, schedules reConnect on the
 * handler after retryDelay; reConnect reopens the same request. An open or any received frame
 * cancels a pending retry. close tears the socket down and empties the listener list.
 */
package com.pellavel.echosocket

import android.os.Handler
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketHandle : WebSocketListener() {

    private val TAG = "immmm"
    @Volatile
    private var webSocket: WebSocket? = null
    private var retryDelay = 2000L
    /**
     * Handler() binds to the Looper of the thread that builds the handle, so retries run on that
     * thread and construction needs a looper thread.
     */
    private var handler: Handler? = Handler()
    private var runnable: Runnable? = null
    /**
     * Copy-on-write lets OkHttp's callback thread iterate while listeners are added or cleared
     * elsewhere.
     */
    private var socketListeners: MutableList<EchoWebSocketListener> = CopyOnWriteArrayList()
    private var config: SocketConfig? = null


    /**
     * A listener already present (by equals) is skipped, so each registered listener hears each
     * event once; returns this for chaining.
     */
    fun addSocketListener(listener: EchoWebSocketListener): WebSocketHandle {
        return if (socketListeners.contains(listener)) this else {
            socketListeners.add(listener)
            this
        }
    }

    fun setConfig(config: SocketConfig? = null): WebSocketHandle {
        this.config = config
        return this
    }

    /**
     * A non-null newConfig replaces the stored one, and null keeps it; the old socket is already
     * cancelled when the empty-URL exception is thrown.
     */
    @Throws(Exception::class)
    fun connect(newConfig: SocketConfig? = null) {
        cancel()
        webSocket = null
        newConfig?.let { config = newConfig }
        if (config?.wsUrl.isNullOrEmpty())
            throw Exception("config.wsUrl isNullOrEmpty !")
        val requestHeaders = Headers.Builder()
        config?.headers?.forEach {
            requestHeaders.add(it.key, it.value)
        }
        val request = Request.Builder()
            .url(config?.wsUrl ?: "")
            .headers(requestHeaders.build())
            .build()
        webSocket = WebSocketManager.INSTANCE.client.newWebSocket(request, this)
    }

    /**
     * Cancels the current socket and opens a new one from its request; with no socket it only
     * drops a pending retry and opens nothing, so connect must have run first.
     */
    fun reConnect() {
        webSocket?.let {
            it.cancel()
        } ?: run {
            removeReConn()
        }
        webSocket?.let {
            Log.i(TAG, "onFailure >>>>>>  $webSocket")
            webSocket = WebSocketManager.INSTANCE.client.newWebSocket(it.request(), this)
        }
    }

    /**
     * Returns false when there is no socket or OkHttp refuses the frame, such as after close or
     * cancel; true means queued, not delivered.
     */
    fun send(text: String): Boolean {
        return webSocket?.send(text) ?: false
    }

    fun send(bytes: ByteString): Boolean {
        return webSocket?.send(bytes) ?: false
    }

    fun cancel() {
        removeReConn()
        webSocket?.cancel()
    }

    /**
     * Afterwards the handler is null, so a later failure posts no retry; connect can reopen the
     * socket, but the handle has no listeners left.
     */
    fun close() {
        cancel()
        socketListeners.clear()
        webSocket?.close(1000, null)
        webSocket = null
        handler = null
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Log.i("immmmmm", "onOpen >>>>>>  onOpen")
        // A successful open stops any pending retry.
        removeReConn()
        socketListeners.forEach {
            it.onOpen()
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Any received frame also cancels a pending retry.
        removeReConn()
        socketListeners.forEach {
            it.onMessage(text)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        removeReConn()
        socketListeners.forEach {
            it.onMessage(bytes)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
    }

    /**
     * A normal close notifies listeners but starts no retry; only onFailure does.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Log.i(TAG, "onClosed >>>>>>$reason")
        socketListeners.forEach {
            it.onClose()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Log.i(TAG, "onFailure >>>>>>$t")
        // A socket already replaced or cancelled by connect reports nothing and starts no retry.
        if (webSocket !== this.webSocket) return
        socketListeners.forEach {
            it.onConnectError(t)
        }
        // A 401 handshake answer still notifies listeners but schedules no retry; every other
        // failure does.
        if (response?.code == 401) return
        loopReConn()
    }

    // Retries reConnect retryDelay ms after a failure; a failure of that attempt schedules the next
    private fun loopReConn() {
        Log.i(TAG, "onFailure >>>>>>  loopReConn  come in  $runnable")
        // At most one retry is pending; further failures before it runs add nothing.
        if (runnable != null) return
        val task = object : Runnable {
            override fun run() {
                Log.i(TAG, "onFailure >>>>>>  reConnect")
                // Cleared before reConnect so a failure of this attempt can post the next one,
                // giving a retry every 2000 ms until one opens, gets 401, or is cancelled.
                runnable = null
                reConnect()
            }
        }
        runnable = task
        Log.i(TAG, "onFailure >>>>>>  $handler  postDelayed")
        handler?.postDelayed(task, retryDelay)
    }

    private fun removeReConn() {
        runnable?.let {
            Log.i(TAG, "onFailure >>>>>>  removeReConn----->>>>")
            handler?.removeCallbacks(it)
        }
        runnable = null
    }
}
