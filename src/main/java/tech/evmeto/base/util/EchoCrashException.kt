/*
 * Reports a caught problem to Bugly as a non-fatal exception. Its stack trace starts with marker
 * frames naming the top activity and its first visible fragment when one exists, followed by the
 * cause's frames and then the frames where post was called.
 */
package tech.evmeto.base.util

import com.tencent.bugly.crashreport.CrashReport

/**
 * 自定义全局异常
 */
class EchoCrashException(
    message: String,
) : RuntimeException(message) {

    companion object {
        fun post(message: String, cause: Throwable) {
            val exception = EchoCrashException(message)
            val stack: Array<StackTraceElement> = cause.stackTrace.clone()
            // The set drops exact duplicate frames while keeping insertion order.
            val elements = mutableSetOf<StackTraceElement>()
            MyActivityManager.INSTANCE.currentActivityOrNull()?.let { activity ->
                val activityName = activity.javaClass.name
                val fragmentName = activity.firstVisibleFragment()?.javaClass?.name ?: ""
                elements.add(StackTraceElement("topActivity:$activityName", "", "", 0))
                elements.add(StackTraceElement("topFragment:$fragmentName", "", "", 0))
            }
            elements.addAll(stack)
            elements.addAll(exception.stackTrace)
            exception.stackTrace = elements.toTypedArray()
            CrashReport.postCatchedException(exception)
        }
    }
}
