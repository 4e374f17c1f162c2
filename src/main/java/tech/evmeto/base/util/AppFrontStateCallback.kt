package tech.evmeto.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import tech.evmeto.base.lifecycle.EchoAppLifecycleManager

/**
 * Counts started activities: the app is in front while one is started. Blocks given to
 * [launchWhenAppFront] while it is in the back run when it comes to the front.
 */
class AppFrontStateCallback : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        started++
        if (!EchoAppLifecycleManager.isForeground) {
            EchoAppLifecycleManager.isForeground = true
            runPending()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started = (started - 1).coerceAtLeast(0)
        if (started == 0) EchoAppLifecycleManager.isForeground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    internal companion object {
        val pending = ArrayList<() -> Unit>()

        fun runPending() {
            val blocks = synchronized(pending) { pending.toList().also { pending.clear() } }
            blocks.forEach { it() }
        }
    }
}

/**
 * Runs [block] on the main thread now if the app is in front, else once it comes to the front.
 */
fun launchWhenAppFront(block: () -> Unit) {
    if (!EchoAppLifecycleManager.isForeground) {
        synchronized(AppFrontStateCallback.pending) { AppFrontStateCallback.pending.add(block) }
        return
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}
