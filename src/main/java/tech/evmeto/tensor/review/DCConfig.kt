/*
 * Holds one Retrofit service for the configuration API and wraps its calls: default, app and
 * notification-service configuration are each fetched through suspend calls. A fetched
 * notification-service bean can then be queried for the sub-model of one notification type.
 */
package tech.evmeto.tensor.review

import retrofit2.Retrofit

import tech.evmeto.aibase.entity.ConfigNotificationCustomSubModel
import tech.evmeto.aibase.entity.ResponseDefaultConfigBean
import tech.evmeto.aibase.entity.ResponseNotificationServiceBean
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.tensor.network.ApiServiceConfig

object DCConfig {

    private val defaultConfig: ResponseDefaultConfigBean? = null
    private val notificationService: ResponseNotificationServiceBean? = null
    /**
     * Built once, when the object is first initialised; the base URL is read at that moment, so
     * this service keeps using that URL.
     */
    val service: ApiServiceConfig = run {
        val server = EnvironmentHelper.BASE_URL
        // Reuses the Retrofit instance already registered for this base URL in
        // RetrofitRequester.retrofitMap, otherwise asks RetrofitRequester for a new one.
        val retrofit: Retrofit = RetrofitRequester.retrofitMap[server] ?: RetrofitRequester.createNewRetrofit(server)
        retrofit.create(ApiServiceConfig::class.java)
    }

    /**
     * 获取默认配置
     */
    suspend fun requestDefaultConfig(): ResponseDefaultConfigBean? {
        return defaultConfig ?: service.requestDefaultConfig()
    }

    /**
     * 获取App 配置
     */
    suspend fun requestAppConfig() = service.requestAppConfig()

    /**
     * 请求通知服务配置信息
     */
    suspend fun requestNotificationServiceConfig(): ResponseNotificationServiceBean? {
        return notificationService ?: service.requestNotificationServiceConfig()
    }

    /**
     * 获取具体通知类型的信息
     */
    fun getConfigNotificationCustomModel(
        type: String,
        bean: ResponseNotificationServiceBean
    ): ConfigNotificationCustomSubModel? {
        val notificationServiceAccount = bean.notificationServiceAccount
        val custom = notificationServiceAccount?.custom
        // Matches the type string exactly against a fixed set of keys, for example "c2c_order"
        // gives custom.c2c_order; any other string, or a bean without an account or custom block,
        // gives null.
        return when (type) {
            "im" -> custom?.im
            "post_published" -> custom?.post_published
            "auction_called" -> custom?.auction_called
            "auction_published" -> custom?.auction_published
            "wishlist_marked" -> custom?.wishlist_marked
            "comment_published" -> custom?.comment_published
            "b2c" -> custom?.b2c
            "express_published" -> custom?.express_published
            "stock_order" -> custom?.stock_order
            "stock_published" -> custom?.stock_published
            "c2c_order" -> custom?.c2c_order
            "stock_buyer" -> custom?.stock_buyer
            "express_send" -> custom?.express_send
            "c2c_published" -> custom?.c2c_published
            else -> null
        }
    }
}
