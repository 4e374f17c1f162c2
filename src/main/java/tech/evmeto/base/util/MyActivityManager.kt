package tech.evmeto.base.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import tech.evmeto.base.base.EchoActivity

/**
 * The app's activities, oldest first, and the one on top.
 */
class MyActivityManager private constructor() {
    companion object {
        val INSTANCE: MyActivityManager by lazy { MyActivityManager() }
    }

    private val activities = ArrayList<WeakReference<Activity>>()
    private var top: WeakReference<Activity>? = null

    fun addActivity(activity: Activity) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    fun updateTopActivity(activity: Activity) {
        top = WeakReference(activity)
    }

    /** Takes a destroyed activity off the stack, finishing it first if it is not finishing. */
    fun finishActivity(activity: Activity) {
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
        if (top?.get() === activity) top = activities.lastOrNull()
        if (!activity.isFinishing) activity.finish()
    }

    fun currentActivityOrNull(): Activity? =
        top?.get()?.takeUnless { it.isFinishing || it.isDestroyed }
            ?: synchronized(activities) { activities.lastOrNull { it.get()?.isFinishing == false }?.get() }

    fun currentActivity(): Activity = currentActivityOrNull() ?: throw IllegalStateException("no activity")

    /** The top screen's route path. */
    fun currentScreenUrl(): String? = currentActivityOrNull()?.let { activity ->
        (activity as? EchoActivity<*>)?.getScreenUrl()
            ?: activity.intent?.getStringExtra("url")
            ?: activity.javaClass.simpleName
    }

    /** The top screen's route path with its parameters as a query. */
    fun currentScreenUrlWithParams(): String? {
        val url = currentScreenUrl() ?: return null
        @Suppress("UNCHECKED_CAST")
        val params = currentActivityOrNull()?.intent?.getSerializableExtra("url_param") as? Map<String, Any?>
        if (params.isNullOrEmpty()) return url
        return url + (if (url.contains("?")) "&" else "?") + params.entries.joinToString("&") { "${it.key}=${it.value}" }
    }
}

/** The first visible fragment of this activity, if it hosts fragments. */
fun Activity.firstVisibleFragment(): Fragment? =
    (this as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it.isVisible }
