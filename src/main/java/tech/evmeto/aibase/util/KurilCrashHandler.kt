package tech.evmeto.aibase.util

/**
 * The process's uncaught-exception handler: runs the registered task with the exception, then hands
 * the exception on to the handler that was there before (or [next]).
 */
object KurilCrashHandler : Thread.UncaughtExceptionHandler {

    interface CaughtTask {
        fun caughtAfterDo(e: Throwable?)
    }

    private var task: CaughtTask? = null
    private var next: Thread.UncaughtExceptionHandler? = null

    fun register(next: Thread.UncaughtExceptionHandler?, task: CaughtTask) {
        this.task = task
        val current = Thread.getDefaultUncaughtExceptionHandler()
        this.next = next ?: current.takeIf { it !== this }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        runCatching { task?.caughtAfterDo(e) }
        next?.uncaughtException(t, e)
    }
}
