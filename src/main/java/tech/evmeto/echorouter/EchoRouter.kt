/*
 * Forwards push, remove, popTo and hasRoute to RouterManager.INSTANCE unchanged. Builder sets up
 * that same manager with a context and an IEchoRouter plugin.
 */
package tech.evmeto.echorouter

import android.content.Context

/**
 * The app's router: every screen change goes through here to [RouterManager.INSTANCE].
 */
object EchoRouter {

    /**
     * The getter reads INSTANCE on each call instead of holding a reference.
     */
    private val manager get() = RouterManager.INSTANCE

    /**
     * Optional arguments left as null are passed on as null, so RouterManager decides what they
     * mean.
     */
    fun push(
        url: String, params: Map<String, Any?>? = null,
        poppedResult: ((Any?) -> Unit)? = null, needLogin: Boolean? = null,
        extras: Any? = null, requestCode: Int? = null, result: ((Boolean) -> Unit)? = null,
        animation: Pair<Int, Int>? = null
    ) = manager.push(url, params, poppedResult, needLogin, extras, requestCode, result, animation)

    fun remove(url: String, result: ((Boolean) -> Unit)? = null) = manager.remove(url, result)

    fun popTo(url: String, result: ((Boolean) -> Unit)? = null) = manager.popTo(url, result)

    fun hasRoute(url: String? = null): Boolean = manager.hasRoute(url)

    /** Sets the router up: `Builder().init(context).initPlugin(plugin)`. */
    class Builder {
        fun init(context: Context): Builder {
            RouterManager.INSTANCE.init(context)
            // Returns the builder itself so that initPlugin can be chained after it.
            return this
        }

        fun initPlugin(plugin: IEchoRouter): Builder {
            RouterManager.INSTANCE.routerPlugin(plugin)
            return this
        }
    }
}
