/*
 * Retrofit endpoints for the DaoLink app id config, the DaoLink URL table and the link shortener
 * lookup.
 */
package tech.evmeto.echorouter.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import tech.evmeto.base.bean.StdResponse

interface DaoLinkService {

    @GET("/daolink-v2/appIds.json")
    suspend fun getDaoLinkDefault(): DaoLinkDefault

    /**
     * This is the same endpoint as getDaoLinkDefault, returned as a Call so that callers can
     * enqueue a callback instead of suspending.
     */
    @GET("/daolink-v2/appIds.json")
    fun daoLinkDefault(): Call<DaoLinkDefault>

    @GET("/daolink-v2/urls.json")
    suspend fun getDaoLinkUrl(): DaoLinkUrlBean

    @GET("/shortener/api/get")
    fun shortenerUrl(@Query("key") key: String? = null): Call<StdResponse<ShortenerBean>>

}
