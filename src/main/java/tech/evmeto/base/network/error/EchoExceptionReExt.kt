/*
 * Helpers that send caught throwables to Bugly's CrashReport when needReport is true.
 */
@file:JvmName("EchoExceptionReExt")

package tech.evmeto.base.network.error

import com.tencent.bugly.crashreport.CrashReport

/**
 * A throwable from block is reported and then swallowed, so the caller continues.
 */
fun runCatchingAndReport(block: () -> Unit) {
    try {
        block.invoke()
    } catch (e: Throwable) {
        e.checkPrintTrack(true)
    }
}

fun Throwable.checkPrintTrack(needReport: Boolean = false) {
    if (needReport) {
        CrashReport.postCatchedException(this)
    }
}

fun Throwable.checkOrReThrow(needReport: Boolean = false) {
    if (needReport) {
        CrashReport.postCatchedException(this)
    }
}
