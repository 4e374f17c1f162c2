/*
 * Rewrites router requests for web content into WEB or INNER responses and passes every other
 * request on down the chain. The checks run in a fixed order and the first match returns: the qnas
 * path, then a known web-container path, then an outside http url or a kuril url.
 */
package tech.evmeto.echorouter.interceptor

import tech.evmeto.base.extension.getParamsFromUrlOrPath
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.echorouter.RouterInterceptor
import tech.evmeto.echorouter.RouterRequest
import tech.evmeto.echorouter.RouterResponse
import tech.evmeto.echorouter.RouterType

class WebInterceptor : RouterInterceptor {
    /**
     * These are matched as substrings anywhere in the request url, so the http entries also match
     * longer urls that begin with those prefixes.
     */
    private val webPathList = listOf(
        "pages-common/webview/index",
        "modules/pages-echobox/stock-trade/webview",
        "modules/pages/web-view/index",
        "https://shopapp-cn.example/web",
        "https://shopapp-com.example/web",
    )

    override fun intercept(chain: RouterInterceptor.Chain): RouterResponse {
        val request = chain.request()
        // 判断是否是web页面
        if (request.url.contains("/pages-market/echo/qnas")) {
            // Only the download host prefix is swapped. A qnas url on another host keeps its url
            // but is still returned as WEB.
            val newUrl = request.url.replace(
                "https://app-download.shopapp.example",
                EnvironmentHelper.APP_H5_URL + "/2.0.1/#"
            )
            return RouterResponse(request = request.copy(url = newUrl), 0, RouterType.WEB)
        }
        // The last matching web path wins
        val webPath = webPathList.findLast { request.url.contains(it) }
        if (!webPath.isNullOrEmpty()) {
            // Map plus keeps the right-hand value on duplicate keys, so params parsed from the url
            // replace request params of the same name.
            val params = (request.params ?: emptyMap()) + getParamsFromUrlOrPath(request.url)
            // "pn" (and optionally "file") build a CTS page url; "src" overrides it, "url" overrides both
            var webUrl = if ((params["pn"] as? String)?.isNotEmpty() == true) {
                var ctsUrl = "https://cts.shopapp.example/?project=" + params["pn"]
                if ((params["file"] as? String)?.isNotEmpty() == true) {
                    ctsUrl = ctsUrl + "&file=" + params["file"]
                }
                ctsUrl
            } else {
                ""
            }
            if ((params["src"] as? String)?.isNotEmpty() == true) {
                webUrl = params["src"] as? String ?: ""
            }
            val url = if ((params["url"] as? String)?.isNotEmpty() == true) {
                params["url"] as? String ?: ""
            } else {
                webUrl
            }
            return RouterResponse(
                request.copy(
                    url = url, params = params
                ), 0, RouterType.WEB
            )
        }
        // Taken for a url that starts with kuril. Also taken for a url that starts with http, has
        // no shorturl link and has no match of the shopapp host pattern anywhere in it.
        if ((!request.url.contains(Regex("https://(dev-daolink\\.|daolink\\.|oia\\.|dev-oia\\.|dev\\.)?shopapp-(com|cn)\\.example(/.*)?")) && (request.url.startsWith(
                "http"
            ) && !request.url.contains("https://shorturl.example/"))) || request.url.startsWith(
                "kuril"
            )
        ) {
            val newUrl = request.url.replace(
                "https://app-download.shopapp.example",
                EnvironmentHelper.APP_H5_URL
            )
            val pageUrl = if (newUrl.contains("/#/")) newUrl.substringAfterLast(
                            "#"
                    ) else newUrl

            // Params are parsed from the full rewritten url, not from the trimmed page url.
            return RouterResponse(
                request.copy(
                    url = pageUrl, params = getParamsFromUrlOrPath(newUrl)
                ), 0, if (pageUrl.startsWith("http")) RouterType.WEB else RouterType.INNER
            )
        }
        return chain.proceed(chain.request())
    }
}
