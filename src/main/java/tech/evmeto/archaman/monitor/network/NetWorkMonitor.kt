package tech.evmeto.archaman.monitor.network

import android.os.SystemClock
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Protocol
import okhttp3.Response
import tech.evmeto.archaman.local.ApmEntity
import tech.evmeto.archaman.local.apmDb
import tech.evmeto.archaman.monitor.Monitor

/**
 * Builds one [NetWorkStats] per monitored call from the events of [MonitorEventListener] (uptime
 * ms) and stores it as a `network` row when the call ends. Calls starting while stopped are skipped.
 * dns, sct (connect), srt (TLS), ttfb (request sent to first response byte), rlt (response headers
 * to body end) and rqs (the whole call) are durations in ms; rss/rsm the status or the failure.
 */
class NetWorkMonitor(private val netConfig: NetMonitorConfig) : Monitor {
    override var isRunning = false
        private set
    private val calls = ConcurrentHashMap<String, NetWorkStats>()

    /** While stopped no call is monitored, so the listener stays quiet before Archaman starts. */
    val config: NetMonitorConfig
        get() = if (isRunning) netConfig else NetMonitorConfig()

    override fun initialize() {
    }

    override fun start(period: Long) {
        isRunning = true
    }

    override fun stop() {
        isRunning = false
        calls.clear()
    }

    private fun now() = SystemClock.uptimeMillis()

    fun reportCallStart(id: String, call: Call) {
        if (!isRunning) return
        val url = call.request().url.toString()
        calls[id] = NetWorkStats(rid = id, uqu = url, url = url, callTimeStamp = now())
    }

    fun reportCallEnd(id: String, call: Call, ioe: IOException?) {
        val stats = calls.remove(id) ?: return
        stats.rqs = (now() - stats.callTimeStamp).toInt()
        if (ioe != null) stats.rsm = ioe.toString()
        apmDb.dao().insert(ApmEntity(stats))
    }

    fun reportDnsStart(id: String, call: Call, domainName: String) {
        calls[id]?.dnsTimeStamp = now()
    }

    fun reportDnsEnd(id: String, call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        calls[id]?.apply { dns = (now() - dnsTimeStamp).toInt() }
    }

    fun reportConnectStart(id: String, count: Int, call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        calls[id]?.apply {
            connectTimeStamp = now()
            sip = inetSocketAddress.address?.hostAddress ?: inetSocketAddress.hostString
        }
    }

    fun reportConnectEnd(id: String, count: Int, call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        calls[id]?.apply { sct = (now() - connectTimeStamp).toInt() }
    }

    fun reportConnectFailed(
        id: String, count: Int, call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy,
        protocol: Protocol?, ioe: IOException
    ) {
        calls[id]?.apply {
            sct = (now() - connectTimeStamp).toInt()
            rsm = ioe.toString()
        }
    }

    fun reportSecureConnectStart(id: String, call: Call) {
        calls[id]?.sslTimeStamp = now()
    }

    fun reportSecureConnectEnd(id: String, call: Call) {
        calls[id]?.apply { srt = (now() - sslTimeStamp).toInt() }
    }

    fun reportRequestHeadersStart(id: String, call: Call) {
        calls[id]?.realCallTimeStamp = now()
    }

    fun reportResponseHeadersStart(id: String, call: Call) {
        calls[id]?.apply {
            responseHeadersTimeStamp = now()
            ttfb = (responseHeadersTimeStamp - realCallTimeStamp).toInt()
        }
    }

    fun reportResponseHeadersEnd(id: String, call: Call, response: Response) {
        calls[id]?.apply {
            rss = response.code
            rsm = response.message
        }
    }

    fun reportResponseBodyEnd(id: String, call: Call) {
        calls[id]?.apply { rlt = (now() - responseHeadersTimeStamp).toInt() }
    }

    fun setRealCallTime(id: String, time: Long) {
        calls[id]?.realCallTimeStamp = time
    }
}
