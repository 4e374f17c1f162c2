/*
 * Holds the server time data needed for signing and fetches it only while nothing is cached.
 * requestAirline returns the cached bean if there is one; otherwise it calls the remote service
 * and stores the converted result. Other EchoEncryptService calls go straight to the Retrofit
 * proxy.
 */
package tech.evmeto.base.encrypt

import tech.evmeto.base.bean.CommonResponseBean
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.util.EnvironmentHelper

/**
 * 加密需要的数据依靠这个对象来获取
 */
object EchoEncryptCenter : EchoEncryptService by createEchoEncryptService() {

    /**
     * Volatile so that a bean stored by one thread, here or in EchoEncryptInterceptor, is seen by
     * other threads.
     */
    @Volatile
    var echoEncryptBean: EchoEncryptAirlineBean? = null

    override suspend fun requestAirline(): CommonResponseBean<EchoEncryptAirlineBean> {
        if (echoEncryptBean != null) {
            return CommonResponseBean(0, null, echoEncryptBean)
        }
        val responseBean = createEchoEncryptService().requestAirline()
        echoEncryptBean = responseBean.data?.let {
            // Server time arrives in seconds, or local seconds are used if it is absent, and is
            // scaled to milliseconds. For example, a server time of 1000 s gives 1,000,000 ms;
            // with a local time of 999,400 ms the offset is 600.
            it.timestamp = (it.timestamp ?: (System.currentTimeMillis() / 1000)) * 1000
            it.reduceNowTimeStamp = it.timestamp !!- System.currentTimeMillis()
            it
        }
        return responseBean
    }
}

private fun createEchoEncryptService(): EchoEncryptService {
    val baseUrl = EnvironmentHelper.BASE_URL
    val retrofit = RetrofitRequester.run { retrofitMap[baseUrl] ?: createNewRetrofit(baseUrl) }
    return retrofit.create(EchoEncryptService::class.java)
}
