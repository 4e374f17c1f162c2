/*
 * Receives the shortener lookup result and routes the resolved URL through EchoRouter.push.
 */
package tech.evmeto.echorouter.interceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.evmeto.base.bean.StdResponse
import tech.evmeto.echorouter.EchoRouter
import tech.evmeto.echorouter.api.ShortenerBean

class ShorterInterceptorCallback : Callback<StdResponse<ShortenerBean>> {

  /**
   *
   * 短链接还原回调监听
   *
   */
  override fun onResponse(
    call: Call<StdResponse<ShortenerBean>>, response: Response<StdResponse<ShortenerBean>>
  ) {
    // A missing body, data or url yields an empty string, which is still pushed.
    val url = response.body()?.data?.url ?: ""
    EchoRouter.push(url)
  }

  /**
   * Failed lookups are dropped and nothing is pushed.
   */
  override fun onFailure(call: Call<StdResponse<ShortenerBean>>, t: Throwable) {}
}
