/*
 * Rewrites known web link paths to in-app page routes and answers them as INNER routes. intercept
 * takes the request URL's path and looks it up in toAppPath. On a match it returns a new
 * RouterResponse with the rewritten url and the merged params. When the path is unknown, or
 * anything throws, it hands the untouched request to chain.proceed. Paths listed in tabUrl also
 * carry their own path as a tab query parameter.
 */
package tech.evmeto.echorouter.interceptor

import android.net.Uri
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.extension.getParamsFromUrlOrPath
import tech.evmeto.echorouter.RouterInterceptor
import tech.evmeto.echorouter.RouterResponse
import tech.evmeto.echorouter.RouterType

class DaoLinkInterceptor : RouterInterceptor {

  /**
   *
   * 内部路由逻辑
   *
   */
  override fun intercept(chain: RouterInterceptor.Chain): RouterResponse {
    return try {
      val originRequest = chain.request()
      // The leading slash is dropped so that "/island" matches the "island" key. A URL with no
      // path gives an empty string, which maps to nothing.
      val urlPath = Uri.parse(originRequest.url).path?.removePrefix("/") ?: ""
      val targetPath = toAppPath(urlPath)
      if (targetPath.isEmpty()) {
        return chain.proceed(chain.request())
      }

      // With Map plus, URL query values replace request params on equal keys. For example, params
      // {id=1} with a URL ending in ?id=2 give id=2.
      val params = (originRequest.params ?: emptyMap()) + getParamsFromUrlOrPath(originRequest.url)
      val url = if (urlPath in tabUrl) {
        targetPath.addQueryParameter("tab", urlPath)
      } else {
        targetPath
      }
      val request = originRequest.copy(url = url, params = params)
      RouterResponse(request = request, type = RouterType.INNER)
    } catch (e: Exception) {
      // Any exception, including one from the tabUrl lookups, falls back to passing the original
      // request on.
      chain.proceed(chain.request())
    }
  }

  /**
   *
   * 路由地址映射转换
   *
   */
  private fun toAppPath(path: String): String {
    return when (path) {
      // The first five tabUrl entries all open MainActivity. They are told apart only by the tab
      // parameter that intercept adds.
      tabUrl[0], tabUrl[1], tabUrl[2], tabUrl[3], tabUrl[4] -> "app/MainActivity"
      "echomart/lottery-list" -> "modules/pages/lottery/event-list"
      "echomart/live-list" -> "modules/pages/live/index"
      "trade/exchange" -> "pages-stock/list/index"
      "island" -> "pages-market/island/index"
      "spu" -> "pages-market/spu/index"
      "category" -> "pages-market/category/index"
      "tag" -> "pages-market/tag/index"
      "topic" -> "pages-community/post/list"
      "post" -> "pages-community/post/detail"
      "rank" -> "pages-market/leaderboard/index"
      "conversation" -> "modules/pages-messenger/messenger/message/list"
      "conversation/group" -> "modules/im/group/message/list"
      "conversation/group-members" -> "modules/im/group-members/detail"
      "user" -> "pages-common/user-home-page/index"
      "product" -> "pages-market/products/detail"
      "auction" -> "pages-auction/detail/index"
      "bbm" -> "packages/box/index"
      "mall" -> "modules/pages-btoc/mall/detail"
      "kuji" -> "modules/pages-kuji/detail"
      "lottery" -> "modules/pages/lottery/event"
      "order" -> "modules/pages-order/details/index"
      "live" -> "pages/livingPage"
      "trade/auction" -> "pages-auction/list/index"
      "treasure/channel" -> "pages-subarea/home/index"
      "echobox/list" -> "modules/pages-echobox/list/index"
      "order/list" -> "pages-market/orders/list"
      "lucky-bag" -> "modules/pages-lucky-bag/detail"
      "auction/user/all" -> "pages-me/users/user-onsale-auction"
      "product-detail/echobox" -> "pages/depositBoxAllStock"
      "modules/pages/common-login/index" -> "login"
      "auction/field" -> "pages-auction/list/field"
      else -> ""
    }
  }
}
