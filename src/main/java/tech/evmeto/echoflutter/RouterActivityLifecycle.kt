/*
 * Registers with RouterObserverManager each activity started with a non-empty "url" extra,
 * together with its "url_param" map, and removes activities from it when they are destroyed.
 */
package tech.evmeto.echoflutter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tech.evmeto.base.base.RouterObserverManager

/**
 * Keeps RouterObserverManager in step with the activities that routes opened (those with the
 * extra `url`, and their `url_param`).
 */
class RouterActivityLifecycle : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val url = activity.intent?.getStringExtra("url")
        // Activities without a url are not tracked.
        if (url.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val params = activity.intent?.getSerializableExtra("url_param") as? Map<String, Any?>
        RouterObserverManager.INSTANCE.add(url, activity, params)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This runs for every activity, whether it was tracked or not.
        RouterObserverManager.INSTANCE.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
