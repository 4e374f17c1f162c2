/*
 * Holds one network request's record as an ApmModel tagged "network", with saveTimestamp
 * serialized by Gson under the key "lts".
 */
package tech.evmeto.archaman.monitor.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import tech.evmeto.archaman.ApmModel

data class NetWorkStats(
    @Expose var utc: String = "request",

    @Expose
    @SerializedName("lts")
    var saveTimestamp: Long = System.currentTimeMillis(),

    @Expose var rid: String = "",
    @Expose var uqu: String = "",
    @Expose var sip: String = "",

    @Expose var dns: Int = -1,
    @Expose var sct: Int = -1,
    @Expose var srt: Int = -1,
    @Expose var ttfb: Int = -1,
    @Expose var rlt: Int = -1,
    @Expose var rqs: Int = -1,
    @Expose var rss: Int = -1,
    @Expose var rsm: String = "",

    var url: String = "",
    var callTimeStamp: Long = 0L,
    var realCallTimeStamp: Long = 0L,
    var dnsTimeStamp: Long = 0L,
    var connectTimeStamp: Long = 0L,
    var sslTimeStamp: Long = 0L,
    var responseHeadersTimeStamp: Long = 0L
) : ApmModel("network") {
    companion object {
        /**
         * Java callers can use NetWorkStats.empty() directly, and each call builds a new instance
         * stamped with the current time.
         */
        @JvmStatic
        fun empty() = NetWorkStats()
    }
}
