package tech.evmeto.base.third.util

import com.bumptech.glide.load.model.Headers

import tech.evmeto.base.third.retrofit.RetrofitRequester

/** The headers of every remote image request: the app's resource headers (user agent, referer). */
class GlideHeaders : Headers {
    override fun getHeaders(): Map<String, String> = RetrofitRequester.getResourceHeaderMap()
}
