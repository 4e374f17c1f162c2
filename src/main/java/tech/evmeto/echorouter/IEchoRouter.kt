package tech.evmeto.echorouter

/**
 * What RouterManager hands a resolved in-app route to: the plugin that owns the page stack
 * (FlutterBoostPlugin opens native activities and Flutter pages).
 */
interface IEchoRouter {
    fun push(
        url: String,
        params: Map<String, Any?>? = null,
        poppedResult: ((Any?) -> Unit)? = null,
        requestCode: Int? = null,
        animation: Pair<Int, Int>? = null,
        result: ((Boolean) -> Unit)? = null
    )

    fun pop(params: Map<String, Any?>? = null, result: ((Boolean) -> Unit)? = null)

    fun remove(url: String, result: ((Boolean) -> Unit)? = null)

    fun popTo(url: String, result: ((Boolean) -> Unit)? = null)

    fun notify(eventName: String, params: Map<String, Any?>? = null)

    fun hasRoute(url: String?): Boolean

    fun currentPath(): String?
}
