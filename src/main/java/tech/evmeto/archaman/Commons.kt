package tech.evmeto.archaman

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tech.evmeto.archaman.local.ApmEntity

/**
 * The [depth] frames of the current thread's stack that lie below the last frame of [clazz],
 * one a line: the code that called into [clazz].
 */
fun stackTrace(clazz: Class<*>, depth: Int): String {
    val frames = Thread.currentThread().stackTrace
    val last = frames.indexOfLast { it.className == clazz.name }
    return frames.drop(last + 1).take(depth).joinToString("\n") { "\tat $it" }
}

/**
 * Runs [block] in the scope of this Archaman on its worker dispatcher.
 */
fun Archaman.apmLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(workerDispatcher, block = block)

/**
 * Samples only with consent: each monitor that is not running starts sampling every
 * [dataReportPeriod] ms. The report loop is (re)started when [autoStartMonitor] is set or none runs.
 */
internal fun startMonitor(dataReportPeriod: Long, archaman: Archaman, autoStartMonitor: Boolean) {
    if (!archaman.isUserAgreedPrivacy) return
    archaman.monitors.forEach { it.start(dataReportPeriod) }
    if (autoStartMonitor || !archaman.isReporterRunning) archaman.startReport()
}

/**
 * One stored entry of [type] hands over to the reporter.
 */
internal fun reportSuccess(archaman: Archaman, type: String, entity: ApmEntity) {
    if (archaman.enableLog) Log.d("Archaman", "report $type ${entity.id}")
    archaman.reporter.report(type, entity)
}
