/*
 * Marks image/recongnizer URLs as SPECIAL_INNER routes unless they already carry photoType. Every
 * other request goes on down the chain unchanged.
 */
package tech.evmeto.echorouter.interceptor

import tech.evmeto.echorouter.RouterInterceptor
import tech.evmeto.echorouter.RouterResponse
import tech.evmeto.echorouter.RouterType

class SpecialRouteInterceptor : RouterInterceptor {
  override fun intercept(chain: RouterInterceptor.Chain): RouterResponse {
    // 需生成的请求数据
    val request = chain.request()
    if (request.url.contains("image/recongnizer")) {
      // The photoType check is a plain substring test anywhere in the URL, not only in the query.
      if (request.url.contains("photoType")) {
        return chain.proceed(chain.request())
      }
      // The copy keeps url and params as they are, so only the response type changes.
      val res = request.copy(url = request.url, params = request.params)
      return RouterResponse(request = res, type = RouterType.SPECIAL_INNER)
    }
    // 忽略并回到初始化路由逻辑
    return chain.proceed(chain.request())
  }
}
