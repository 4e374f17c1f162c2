/*
 * Tracks the stages of OkHttp calls and forwards timing and connection events to a NetWorkMonitor,
 * keyed by a request id. Each callback runs the same gate: canMonitor checks the call's URL path
 * against the monitor's config and returns early if it is not accepted. Otherwise the callback
 * writes a Log.d line when Archaman's enableLog flag is set, then reports to the monitor.
 * callStart builds requestId and resets connectCount. Every later report reuses those two fields,
 * so events are grouped only when callStart has run first on this instance.
 */
package tech.evmeto.archaman.monitor.network

import android.os.SystemClock
import android.util.Log
import tech.evmeto.archaman.Archaman
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.UUID
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * requestId and connectCount belong to the listener instance, not to a Call, and every callback
 * reads them as they stand at that moment.
 */
class MonitorEventListener(val monitor: NetWorkMonitor) : EventListener() {
    /**
     * Counts connect attempts in the current call. callStart resets it to 0 and connectStart
     * pre-increments it, so the first attempt is reported as 1 and a retry after connectFailed as
     * 2.
     */
    private var connectCount = 0
    /**
     * Starts as a random UUID string. callStart puts an uptime prefix in front of it, and every
     * report passes it so the monitor can tie one call's events together.
     */
    private var requestId: String = UUID.randomUUID().toString()

    // Every call is monitored when enabled for all, otherwise only whitelisted paths
    private fun canMonitor(call: Call): Boolean {
        // With isEnableAll set, the whitelist is never consulted.
        if (monitor.config.isEnableAll) return true
        val path = call.request().url.toUrl().path
        return monitor.config.whiteList.contains(path)
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        if (!canMonitor(call)) {
            return
        }
        // Resetting here makes the attempt numbers start again at 1 for each monitored call.
        connectCount = 0
        // At an uptime of 5000 ms, an id holding the initial UUID becomes 5000_ followed by that
        // UUID. The prefix is added to the current value of requestId.
        requestId =
            "${SystemClock.uptimeMillis()}" + "_" + requestId
        monitor.reportCallStart(requestId, call)
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, """
            |${call.request().url} callStart
            |requestId = $requestId
            |
         """.trimMargin())
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        if (!canMonitor(call)) {
            return
        }
        // A normal end reports a null exception. callFailed calls the same report with its
        // IOException, so the monitor gets a single end report whichever way the call finishes.
        monitor.reportCallEnd(requestId, call, null)
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " callEnd")
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " callFailed " + ioe)
        }
        monitor.reportCallEnd(requestId, call, ioe)
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " dnsStart")
        }
        // The domain being resolved is passed along so the monitor can match this start with the
        // dnsEnd that carries the resolved address list.
        monitor.reportDnsStart(requestId, call, domainName)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " dnsEnd")
        }
        monitor.reportDnsEnd(requestId, call, domainName, inetAddressList)
    }

    override fun connectStart(
        call: Call, inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        super.connectStart(call, inetSocketAddress, proxy)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " connectStart")
        }
        // Pre-incrementing numbers this attempt before it is reported. connectEnd and
        // connectFailed pass connectCount without changing it, so their reports carry the same
        // attempt number as this start.
        monitor.reportConnectStart(
            requestId,
            ++connectCount,
            call,
            inetSocketAddress,
            proxy
        )
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " connectEnd")
        }
        monitor.reportConnectEnd(
            requestId,
            connectCount,
            call,
            inetSocketAddress,
            proxy
        )
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " connectFailed")
        }
        // The protocol and exception are forwarded as received, and the protocol may be null.
        // OkHttp can then try another route, which raises connectCount again in connectStart.
        monitor.reportConnectFailed(
            requestId,
            connectCount,
            call,
            inetSocketAddress,
            proxy,
            protocol,
            ioe
        )
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " secureConnectStart")
        }
        // Only the start and end of the TLS handshake are reported; the Handshake object in
        // secureConnectEnd is not passed on.
        monitor.reportSecureConnectStart(requestId, call)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " secureConnectEnd")
        }
        monitor.reportSecureConnectEnd(requestId, call)
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " responseHeadersStart")
        }
        monitor.reportResponseHeadersStart(requestId, call)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        // Here the gate runs before the base-class call, so super.responseHeadersEnd is reached
        // only for monitored calls.
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " responseHeadersEnd")
        }
        super.responseHeadersEnd(call, response)
        // The full Response goes to the monitor, unlike the request-header events, which report
        // only the Call.
        monitor.reportResponseHeadersEnd(requestId, call, response)
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " requestHeadersStart")
        }
        monitor.reportRequestHeadersStart(requestId, call)
    }

    /**
     * Request header end, request body events, requestFailed, responseBodyStart and responseFailed
     * only write logs and never report to the monitor.
     */
    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " requestHeadersEnd")
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " requestBodyStart")
        }
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " requestBodyEnd")
        }
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " requestFailed " + ioe)
        }
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " responseBodyStart")
        }
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " responseBodyEnd")
        }
        // byteCount is not forwarded; the monitor gets only the requestId and the Call.
        monitor.reportResponseBodyEnd(requestId, call)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " responseFailed")
        }
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " connectionAcquired")
        }
        // Passes the current uptime under the same requestId. connectionReleased and the three
        // cache callbacks do the same with their own fresh uptime value, so setRealCallTime is
        // reached from five different events.
        monitor.setRealCallTime(requestId, SystemClock.uptimeMillis())
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " connectionReleased")
        }
        monitor.setRealCallTime(requestId, SystemClock.uptimeMillis())
    }

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        super.cacheConditionalHit(call, cachedResponse)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " cacheConditionalHit")
        }
        monitor.setRealCallTime(requestId, SystemClock.uptimeMillis())
    }

    override fun cacheHit(call: Call, response: Response) {
        super.cacheHit(call, response)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " cacheHit")
        }
        monitor.setRealCallTime(requestId, SystemClock.uptimeMillis())
    }

    override fun cacheMiss(call: Call) {
        super.cacheMiss(call)
        if (!canMonitor(call)) {
            return
        }
        if (Archaman.getInstance().enableLog) {
            Log.d(TAG, call.request().url.toString() + " cacheMiss")
        }
        monitor.setRealCallTime(requestId, SystemClock.uptimeMillis())
    }

    companion object {
        /**
         * Tag used for every Log.d line written by this listener.
         */
        private const val TAG = "MonitorEventListener"
    }

}
