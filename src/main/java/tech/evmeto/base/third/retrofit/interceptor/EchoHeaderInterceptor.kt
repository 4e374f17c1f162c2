package tech.evmeto.base.third.retrofit.interceptor

import okhttp3.OkHttpClient
import tech.evmeto.base.third.retrofit.RetrofitRequester

/** Puts the common header map on every request of the client. */
fun OkHttpClient.Builder.addEchoHeaderInterceptor(): OkHttpClient.Builder = addInterceptor { chain ->
    val request = chain.request()
    val builder = request.newBuilder()
    RetrofitRequester.getHeaderMap(request, builder).forEach { (name, value) -> builder.header(name, value) }
    chain.proceed(builder.build())
}
