/*
 * Routes string URLs to in-app pages, web views, mini programs or external apps through one shared
 * instance. push checks login on the route path first, then runs the request through the
 * interceptor list from index 0 and acts on the response type. Navigation is handed to the
 * echoRouter plugin set by routerPlugin, so calls through it do nothing until it is set. init
 * supplies the Context used to start external activities.
 */
package tech.evmeto.echorouter

import android.content.Context
import android.content.Intent
import android.net.Uri
import tech.evmeto.base.base.LoginPath
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.extension.findUrl
import tech.evmeto.base.extension.getParamsFromUrlOrPath
import tech.evmeto.base.extension.jumpTaoBao
import tech.evmeto.base.extension.urlEncode
import tech.evmeto.base.third.WeChatHelper
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.echorouter.interceptor.BottomTabInterceptor
import tech.evmeto.echorouter.interceptor.DaoLinkInterceptor
import tech.evmeto.echorouter.interceptor.ShorterInterceptor
import tech.evmeto.echorouter.interceptor.SpecialRouteInterceptor
import tech.evmeto.echorouter.interceptor.ThirdPartyInterceptor
import tech.evmeto.echorouter.interceptor.ThirdPartyType
import tech.evmeto.echorouter.interceptor.WebInterceptor

class RouterManager {
    /**
     * Set by init; jumpToThirdPartyApp skips starting the activity while it is null.
     */
    private var context: Context? = null
    /**
     * Navigation backend; every call through it is null-safe, so with no plugin the delegating
     * methods return null or false or do nothing.
     */
    var echoRouter: IEchoRouter? = null

    /**
     * The chain is built over this list starting at index 0, so list order is the order
     * interceptors are handed the request.
     */
    private val interceptors = arrayListOf<RouterInterceptor>()

    companion object {
        val INSTANCE: RouterManager = RouterManager()
    }

    /**
     * Built-in interceptors, registered before any added through addInterceptors or
     * addInterceptorIndex.
     */
    init {
        interceptors.add(WebInterceptor())
        interceptors.add(DaoLinkInterceptor())
        interceptors.add(BottomTabInterceptor())
        interceptors.add(ThirdPartyInterceptor())
        interceptors.add(ShorterInterceptor())
        interceptors.add(SpecialRouteInterceptor())
    }

    /**
     * Appends, so these come after the built-ins in the chain.
     */
    fun addInterceptors(interceptor: List<RouterInterceptor>) {
        interceptors.addAll(interceptor)
    }

    /**
     * Index must be within 0..size or ArrayList.add throws IndexOutOfBoundsException; 0 puts the
     * interceptor before all built-ins.
     */
    fun addInterceptorIndex(index: Int, interceptor: RouterInterceptor) {
        interceptors.add(index, interceptor)
    }

    /**
     * requestCode, animation and result are used only by the INNER branch of routeByType.
     */
    fun push(
        url: String, params: Map<String, Any?>? = null,
        poppedResult: ((Any?) -> Unit)? = null, needLogin: Boolean? = null,
        extras: Any? = null, requestCode: Int?, result: ((Boolean) -> Unit)? = null, animation: Pair<Int, Int>? = null
    ) {
        // Only the path is compared with LoginPath.paths (a URL's path when findUrl finds one), so
        // the host and query never affect the login check.
        val routePath = if (url.findUrl().isNotEmpty()) {
            val uri = Uri.parse(url)
            uri.path ?: ""
        } else {
            // A plain route such as "goods/detail?id=1" is checked as "goods/detail".
            url.substringBefore("?")
        }
        // needLogin true forces the check, while false or null still falls back to
        // LoginPath.paths. When it trips, only login is pushed: the original route is dropped and
        // result is never called.
        if ((needLogin == true || LoginPath.paths.contains(routePath.removePrefix("/"))) && !EchoUserProvider.isLogin) {
            echoRouter?.push("login")
        } else {
            // The url is trimmed only here, after the login check used the untrimmed string.
            val originRequest = RouterRequest(
                url.trim(), params, poppedResult, needLogin, extras,
            )

            val response = getResponseWithInterceptorChain(originRequest)
            // originRequest is passed alongside the response so fallbacks use the caller's url and
            // params rather than response.request.
            routeByType(originRequest, response, requestCode, animation, result)
        }
    }

    fun pop(params: Map<String, Any?>? = null, result: ((Boolean) -> Unit)? = null) {
        echoRouter?.pop(params, result)
    }

    fun remove(url: String, result: ((Boolean) -> Unit)? = null) {
        echoRouter?.remove(url, result)
    }

    fun popTo(url: String, result: ((Boolean) -> Unit)? = null) {
        // Goes through the same interceptor chain as push, so it targets the same slash-free path
        // push's INNER branch would use.
        val originRequest = RouterRequest(url)
        val response = getResponseWithInterceptorChain(originRequest)
        val urlPath = Uri.parse(urlEncode(response.request.url)).path ?: response.request.url
        echoRouter?.popTo(urlPath.removePrefix("/"), result)
    }

    fun currentPath(): String? {
        return echoRouter?.currentPath()
    }

    fun notify(eventName: String, params: Map<String, Any?>? = null): Unit? {
        return echoRouter?.notify(eventName, params)
    }

    fun hasRoute(url: String? = null): Boolean {
        // Leading slash removed to match the route names push and popTo pass; false when no plugin
        // is set.
        return echoRouter?.hasRoute(url?.removePrefix("/")) ?: false
    }


    private fun getResponseWithInterceptorChain(originRequest: RouterRequest): RouterResponse {
        return RouterInterceptorChain(interceptors, 0, originRequest).proceed(originRequest)
    }


    private fun routeByType(
        originRequest: RouterRequest, response: RouterResponse, requestCode: Int?, animation: Pair<Int, Int>? = null,
        result: ((Boolean) -> Unit)? = null
    ) {
        when (response.type) {
            RouterType.MINI_PROGRAM -> {
                // Nothing opens unless response.request.app is set.
                response.request.app?.let { WeChatHelper.openMiniProgram(it, response.request.url) }
            }

            RouterType.WEB -> {
                jumpToWeb(response.request.url, response.request.params)
            }

            RouterType.INNER -> {
                // URL query params come second, so on a duplicate key the URL value wins.
                val params = (response.request.params ?: mapOf()) +
                    getParamsFromUrlOrPath(response.request.url)
                val paramsNew: Map<String, Any?> =
                    mutableMapOf<String, Any?>().apply {
                        for (item in params) {
                            // Drops null values and those whose toString is empty; "" is removed
                            // but 0 stays.
                            if (item.value != null && item.value.toString().isNotEmpty()) {
                                this[item.key] = item.value
                            }
                        }
                    }
                val urlPath =
                    Uri.parse(urlEncode(response.request.url)).path
                        ?: response.request.url
                // An empty or root path has nothing to push; returns without calling result.
                if (urlPath.isEmpty() || urlPath == "/") {
                    return
                }
                if (echoRouter?.hasRoute(urlPath) == true) {
                    echoRouter?.push(
                        urlPath.removePrefix("/"),
                        paramsNew, response.request.poppedResult, requestCode, animation
                    ) {
                        result?.invoke(it)
                        // A failed push falls back to badJumpTo, which only acts on http urls.
                        if (!it) {
                            badJumpTo(originRequest.url, originRequest.params)
                        }
                    }
                } else {
                    badJumpTo(originRequest.url, originRequest.params)
                }
            }

            RouterType.UNI_APP -> {
            }

            RouterType.THIRD_PARTY -> {
                jumpToThirdPartyApp(response.request.url)
            }

            RouterType.SPECIAL_INNER -> {
                // Re-pushed with photoType=album added.
                if (response.request.url.contains("image/recongnizer")) {
                    EchoRouter.push(response.request.url.addQueryParameter("photoType", "album"))
                }
            }
        }
    }

    private fun jumpToWeb(url: String, params: Map<String, Any?>? = null) {
        // Caller params go first so this url entry overrides a caller's own url key; URL query
        // params are added last and override both.
        var newParams: Map<String, Any?> = hashMapOf("url" to Uri.decode(url))
        val urlParams = getParamsFromUrlOrPath(url)
        if (!params.isNullOrEmpty()) {
            newParams = params + newParams
        }
        var whitelistedPage: String? = null
        // Any whitelist entry found in the decoded url lets the page open without login.
        for (item in LoginPath.whiteH5Page.reversed()) {
            if (Uri.decode(url).contains(item)) {
                whitelistedPage = item
                break
            }
        }
        if (whitelistedPage == null && !EchoUserProvider.isLogin) {
            EchoRouter.push("login")
        } else {
            echoRouter?.push("pages-common/webview/index", newParams + urlParams)
        }
    }

    private fun jumpToThirdPartyApp(url: String) {
        if (url == ThirdPartyType.TAO_BAO.type) {
            jumpTaoBao()
            return
        }
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // init accepts any Context, and starting an activity from a non-Activity context needs
            // FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context?.startActivity(intent)
        } catch (e: Exception) {
            val fallbackUrl =
                "https://cts.shop.example/newyearevent/#/download-center?bizName=${uri.scheme}"
            EchoRouter.push(fallbackUrl)
        }
    }

    internal fun badJumpTo(url: String, params: Map<String, Any?>? = null) {
        // Only http urls that are not short links get a web fallback; the download host is
        // replaced by EnvironmentHelper.APP_H5_URL. Other urls are dropped silently.
        val startWithHttp = url.startsWith("http")
        if (startWithHttp && !url.contains("shorturl.example/")) {
            jumpToWeb(
                url.replace("https://app-download.shopapp.example", EnvironmentHelper.APP_H5_URL),
                params
            )
        }
    }


    fun generate(
        url: String,
        params: Map<String, Any?>? = null,
    ): String {
        // Absolute http urls are returned unchanged and params are ignored.
        if (url.startsWith("http")) {
            return url
        }
        // URL query params override params on duplicate keys; the map becomes JSON, URI-encoded
        // into one params query value.
        val newParams: MutableMap<String, Any?> =
            ((params ?: mapOf()) + getParamsFromUrlOrPath(url)).toMutableMap()
        return "https://shop-home.example/${url.removePrefix("/")}?params=${
            Uri.encode(
                GsonUtil.gson.toJson(newParams)
            )
        }"
    }

    fun init(context: Context) {
        this.context = context
    }

    /**
     * Must be called before push, pop, popTo, remove, notify or hasRoute can do anything.
     */
    fun routerPlugin(iEchoRouter: IEchoRouter) {
        echoRouter = iEchoRouter
    }
}
