/*
 * Routes links that leave the app. A URL containing a known third-party scheme becomes a
 * THIRD_PARTY response. A path containing third_party is resolved from its _app and _appName query
 * parameters: a bare _app is decoded and opened as WEB, and a named app is looked up in the cached
 * DaoLink config and opened as MINI_PROGRAM with that app id. When no app id is found, the config
 * is fetched in the background and the request meanwhile goes on down the chain.
 */
package tech.evmeto.echorouter.interceptor

import android.net.Uri
import com.google.gson.reflect.TypeToken
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.echorouter.RouterInterceptor
import tech.evmeto.echorouter.RouterResponse
import tech.evmeto.echorouter.RouterType
import tech.evmeto.echorouter.api.DaoLinkDefault
import tech.evmeto.echorouter.api.DaoLinkService

class ThirdPartyInterceptor : RouterInterceptor {

  override fun intercept(chain: RouterInterceptor.Chain): RouterResponse {
    val request = chain.request()
    // This is a substring test, not a prefix test. If several schemes appear, findLast picks the
    // one latest in the enum.
    val thirdPartyType =
      ThirdPartyType.values().findLast { request.url.contains(it.type) }//第三方包的类型，例如淘宝：taobao://，微博：sinaweibo://

    if (thirdPartyType != null) {
      return RouterResponse(request = request, type = RouterType.THIRD_PARTY)
    }

    val path = Uri.parse(request.url).path
    if (path?.contains("third_party") == true) {
      val uri = Uri.parse(request.url)
      val key = uri.getQueryParameter("_app")
      val appName = uri.getQueryParameter("_appName")
      // 目前仅普通的URL需要处理 ，appName 为 null 或者空
      if (appName.isNullOrEmpty() && !key.isNullOrEmpty()) {
        val url = Uri.decode(key)
        val res = request.copy(url = url)
        return RouterResponse(request = res, type = RouterType.WEB)
      }

      // An empty cache reads as {}, whose app object is null, so appId ends up empty.
      val json = MMKVUtil.decodeString("daolink_config_new", "{}")
      val appId = GsonUtil.gson
        .fromJson<DaoLinkDefault>(json, object : TypeToken<DaoLinkDefault>() {}.type).app?.get(
          appName
        )?.asString ?: ""
      if (appId.isNotEmpty()) {
        val res = request.copy(url = key ?: "", app = appId)
        return RouterResponse(request = res, type = RouterType.MINI_PROGRAM)
      }

      val baseUrl = EnvironmentHelper.CONFIG_URL
      val retrofit = RetrofitRequester.retrofitMap[baseUrl]
        ?: RetrofitRequester.createNewRetrofit(baseUrl = baseUrl)
      val service = retrofit.create(DaoLinkService::class.java)
      // ThirdPartyInterceptorCallback stores the fetched config and pushes the URL again, so this
      // interceptor runs a second time against the fresh cache.
      service.daoLinkDefault().enqueue(ThirdPartyInterceptorCallback(request))

    }
    return chain.proceed(chain.request())
  }
}
