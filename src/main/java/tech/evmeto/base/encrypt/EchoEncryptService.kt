package tech.evmeto.base.encrypt

import retrofit2.Call
import retrofit2.http.GET
import tech.evmeto.base.bean.CommonResponseBean

/** The server's time, which request signatures are stamped with. */
interface EchoEncryptService {
    @GET("api/v1/airline")
    suspend fun requestAirline(): CommonResponseBean<EchoEncryptAirlineBean>

    @GET("api/v1/airline")
    fun syncRequestAirline(): Call<CommonResponseBean<EchoEncryptAirlineBean>>
}
