/*
 * Completes the background config fetch that ThirdPartyInterceptor starts. It caches the returned
 * DaoLink config under the same key the interceptor reads, then pushes the original URL again so
 * routing repeats with the new cache.
 */
package tech.evmeto.echorouter.interceptor

import android.net.Uri
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.echorouter.EchoRouter
import tech.evmeto.echorouter.RouterRequest
import tech.evmeto.echorouter.api.DaoLinkDefault

class ThirdPartyInterceptorCallback(private val request: RouterRequest) :
  Callback<DaoLinkDefault> {
  override fun onResponse(
    call: Call<DaoLinkDefault>, response: Response<DaoLinkDefault>
  ) {
    // A null body, as Retrofit gives for an error status, leaves the old cache in place.
    response.body()?.let { putMMKV(GsonUtil.gson.toJson(it), "daolink_config_new") }
    // Only a config that knows the app can route the link; else pushing again fetches it again
    val appName = Uri.parse(request.url).getQueryParameter("_appName")
    if (response.body()?.app?.get(appName)?.asString.isNullOrEmpty()) return
    EchoRouter.push(request.url)
  }

  /**
   * Failed fetches are dropped, and the link is not pushed again.
   */
  override fun onFailure(call: Call<DaoLinkDefault>, t: Throwable) {}
}
