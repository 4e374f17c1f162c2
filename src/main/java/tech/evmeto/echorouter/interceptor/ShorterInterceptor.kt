package tech.evmeto.echorouter.interceptor

import android.net.Uri
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.echorouter.RouterInterceptor
import tech.evmeto.echorouter.RouterResponse
import tech.evmeto.echorouter.api.DaoLinkService

/**
 * A short link (https://shorturl.example/<key>) is resolved by the shortener service; its long url
 * is then pushed again (ShorterInterceptorCallback). The short link itself goes on down the chain,
 * where it opens nothing.
 */
class ShorterInterceptor : RouterInterceptor {
  override fun intercept(chain: RouterInterceptor.Chain): RouterResponse {
    val request = chain.request()
    if (request.url.contains("shorturl.example/")) {
      val key = Uri.parse(request.url).lastPathSegment
      if (!key.isNullOrEmpty()) {
        val baseUrl = EnvironmentHelper.BASE_URL
        val retrofit = RetrofitRequester.retrofitMap[baseUrl]
          ?: RetrofitRequester.createNewRetrofit(baseUrl = baseUrl)
        retrofit.create(DaoLinkService::class.java).shortenerUrl(key)
          .enqueue(ShorterInterceptorCallback())
      }
    }
    return chain.proceed(request)
  }
}
