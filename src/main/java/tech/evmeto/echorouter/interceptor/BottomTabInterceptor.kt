package tech.evmeto.echorouter.interceptor

import android.net.Uri
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.extension.getParamsFromUrlOrPath
import tech.evmeto.echorouter.RouterInterceptor
import tech.evmeto.echorouter.RouterResponse
import tech.evmeto.echorouter.RouterType

/**
 * The pages of the bottom tabs, in tab order; they live inside app/MainActivity.
 */
val tabUrl = listOf(
    "pages/index/index",
    "pages/market/index",
    "pages/community/index",
    "pages/message/index",
    "pages/me/index",
)

/**
 * A tab page is opened as app/MainActivity on that tab, e.g. "/pages/me/index?a=1" becomes
 * "app/MainActivity?tab=pages/me/index" with the params {a=1}.
 */
class BottomTabInterceptor : RouterInterceptor {
  override fun intercept(chain: RouterInterceptor.Chain): RouterResponse {
    val request = chain.request()
    val path = Uri.parse(request.url).path?.removePrefix("/") ?: ""
    if (path !in tabUrl) {
      return chain.proceed(request)
    }
    val params = (request.params ?: emptyMap()) + getParamsFromUrlOrPath(request.url)
    val res = request.copy(url = "app/MainActivity".addQueryParameter("tab", path), params = params)
    return RouterResponse(request = res, type = RouterType.INNER)
  }
}
