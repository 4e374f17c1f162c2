package tech.evmeto.base.third

import tech.evmeto.base.util.d

/**
 * The app's behaviour tracking (UBT): page views, exposures, clicks and the push registration,
 * each kept as one report with the page it came from (the refer).
 */
object UbtUtils {
    /** The route-parameter key that carries the page a route was opened from. */
    const val REFER_PREFIX = "referPath"

    /** The page last viewed: the refer of the next page opened. */
    var REFER_URL: String = ""
        private set

    /** One report: its kind and its fields. */
    data class Report(val type: String, val fields: Map<String, Any?>)

    private const val MAX_REPORTS = 200
    private val _reports = ArrayList<Report>()

    /** The latest reports, oldest first (at most [MAX_REPORTS]). */
    val reports: List<Report> get() = synchronized(_reports) { _reports.toList() }

    private fun add(type: String, vararg fields: Pair<String, Any?>) {
        val report = Report(type, mapOf(*fields) + (REFER_PREFIX to REFER_URL))
        synchronized(_reports) {
            _reports.add(report)
            if (_reports.size > MAX_REPORTS) _reports.removeAt(0)
        }
        d("ubt $report")
    }

    /** The push registration id and whether notifications are allowed. */
    fun report(registrationId: String?, notificationOpen: String) =
        add("push", "registrationId" to registrationId, "notificationOpen" to notificationOpen)

    fun reportPv(pathname: String, url: String, referPath: String) =
        add("pv", "pathname" to pathname, "url" to url, "referPath" to referPath)

    fun refreshRefer(refer: String) {
        REFER_URL = refer
    }

    fun reportExpose(ec: String?, el: String?, ev: String?) = add("expose", "ec" to ec, "el" to el, "ev" to ev)

    fun reportPlay(ec: String?, ev: Map<String?, String?>) = add("play", "ec" to ec, "ev" to ev)

    fun reportSpecifyMethod(method: String?, ec: String?, ev: Map<String?, String?>) =
        add(method ?: "specify", "ec" to ec, "ev" to ev)

    fun reportClick(ec: String?, el: String?, ev: String?) = add("click", "ec" to ec, "el" to el, "ev" to ev)

    fun reportHeartBeat(ec: String?, el: String?, ev: String?) = add("heartbeat", "ec" to ec, "el" to el, "ev" to ev)
}
