package tech.evmeto.base.base

import android.app.Activity

/**
 * The stack of opened routes, bottom first: (route path, its activity, its params). Activities
 * opened by the router (with the extra `url`) are recorded by RouterActivityLifecycle.
 */
class RouterObserverManager {

    private val routers = mutableListOf<Triple<String, Activity, Map<String, Any?>?>>()

    companion object {
        val INSTANCE: RouterObserverManager = RouterObserverManager()
    }

    @Synchronized
    fun add(path: String, activity: Activity, params: Map<String, Any?>?) {
        routers.add(Triple(path.removePrefix("/"), activity, params))
    }

    /** Forgets a closed activity. */
    @Synchronized
    fun remove(activity: Activity) {
        routers.removeAll { it.second === activity }
    }

    @Synchronized
    fun getAllRouter(): List<Triple<String, Activity, Map<String, Any?>?>> = routers.toList()

    /** The route below the top one, or null. */
    @Synchronized
    fun getPreRouter(): Triple<String, Activity, Map<String, Any?>?>? = routers.getOrNull(routers.size - 2)

    /** Takes the top route off the stack and gives its activity. */
    @Synchronized
    fun getRemoveLastActivity(): Activity? = routers.removeLastOrNull()?.second

    /** Takes the topmost route with this path off the stack and gives its activity. */
    @Synchronized
    fun remove(url: String): Activity? {
        val index = routers.indexOfLast { it.first == url.removePrefix("/") }
        return if (index < 0) null else routers.removeAt(index).second
    }
}
