/*
 * Adds signature headers to each outgoing OkHttp request. If no server time is cached yet, it
 * first fetches it synchronously. It then builds an EchoNetworkEncrypt from the URL, the
 * X-Request-ID header and the cached bean, signs it, and forwards the request with the sign,
 * timestamp, version and type headers.
 */
package tech.evmeto.base.encrypt

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.util.EnvironmentHelper

/**
 * 延签的拦截器
 */
class EchoEncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A fetch happens only when the cache is empty. A failed fetch leaves it empty, so the
        // next request tries again.
        if (EchoEncryptCenter.echoEncryptBean == null) {
            requestAirLine()
        }
        // Without data an empty bean is used, so the timestamp header ends up empty.
        val requestBean = EchoEncryptCenter.echoEncryptBean ?: EchoEncryptAirlineBean()
        val request: Request = chain.request()
        // For GET, "%3D" is turned back into "=". This rewritten URL is both signed and sent, so
        // the signed text matches the request.
        val url = if (request.method == "GET") request.url.toString().replace("%3D", "=") else request.url.toString()

        val networkEncrypt = EchoEncrypt.analysisEncryptUrl(url, request.headers["X-Request-ID"] ?: "", requestBean)
        val sign = networkEncrypt.sign()
        println("加密：$sign")
        val build = request.newBuilder()
            .url(url)
            .addHeader("x-request-sign", sign)
            .addHeader("x-request-timestamp", networkEncrypt.timeStamp)
            .addHeader("x-request-package-sign-version", EchoEncrypt.PACKAGE_SIGN_VERSION)
            .addHeader("x-request-sign-version", EchoEncrypt.SIGN_VERSION)
            .addHeader("x-request-sign-type", EchoEncrypt.SIGN_TYPE)
            .addHeader("x-request-id", request.headers["X-Request-ID"] ?: "")
            .build()

        return chain.proceed(build)
    }

    /**
     * Synchronized on this interceptor, so concurrent requests through it wait rather than fetch
     * in parallel. runBlocking holds the OkHttp thread until the call ends.
     */
    @Synchronized
    private fun requestAirLine() {
        runBlocking {
            try {
                // A fresh Retrofit with its own default client is built, so the time request does
                // not pass through this interceptor and cannot recurse.
                val retrofit = Retrofit.Builder().apply {
                    baseUrl(EnvironmentHelper.BASE_URL)
                    addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
                }.build()
                val baseResponse = retrofit.create(EchoEncryptService::class.java).syncRequestAirline().execute().body()
                EchoEncryptCenter.echoEncryptBean = baseResponse?.data?.apply {
                    timestamp = (timestamp ?: (System.currentTimeMillis() / 1000)) * 1000
                }
                // Same offset rule as EchoEncryptCenter: server milliseconds minus local now.
                EchoEncryptCenter.echoEncryptBean?.reduceNowTimeStamp =
                    EchoEncryptCenter.echoEncryptBean?.timestamp !! - System.currentTimeMillis()
            } catch (e: Throwable) {
                // 请求失败时忽略，签名使用默认数据
            }
        }

    }
}
