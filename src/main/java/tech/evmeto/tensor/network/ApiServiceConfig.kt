/*
 * Declares Retrofit GET endpoints that fetch static JSON configuration files; each call suspends
 * until the body is parsed into its declared return type. Every path starts with a slash, so
 * Retrofit resolves it against the host root of the base URL and drops any path segment the base
 * URL has. No endpoint takes parameters, so each call always fetches the same file.
 */
package tech.evmeto.tensor.network

import com.google.gson.JsonObject
import retrofit2.http.GET
import tech.evmeto.aibase.entity.ResponseDefaultConfigBean
import tech.evmeto.aibase.entity.ResponseEchoBoxConfigBean
import tech.evmeto.aibase.entity.ResponseMainDialogRootModel
import tech.evmeto.aibase.entity.ResponseMarketingCouponsConfigBean
import tech.evmeto.aibase.entity.ResponseNotificationServiceBean
import tech.evmeto.aibase.network.DefaultConfigModel
import tech.evmeto.aibase.network.ResponseFlashSaleConfigModel
import tech.evmeto.tensor.model.PurchaseWayMartConfig
import tech.evmeto.tensor.model.PurchaseWayPurchaseWayConfig
import tech.evmeto.tensor.review.ResponseAppConfigBean

interface ApiServiceConfig {

    @GET("/chaowanzu/default.json")
    suspend fun requestDefaultConfig(): ResponseDefaultConfigBean

    @GET("/sale/marketing_coupons.json")
    suspend fun marketingCouponsConfig(): ResponseMarketingCouponsConfigBean

    @GET("/tusi/tensor-app-version.json")
    suspend fun requestAppConfig(): ResponseAppConfigBean

    @GET("/app/notificationService.json")
    suspend fun requestNotificationServiceConfig(): ResponseNotificationServiceBean

    @GET("/app/publish-entry.json")
    suspend fun getPublishEntryConfig(): ResponseMainDialogRootModel

    /**
     * Returned as a raw JsonObject, so callers read fields by name instead of through a model.
     */
    @GET("/chaowanzu/community.json")
    suspend fun getCommunityConfigToJson(): JsonObject

    /**
     * Same file as requestDefaultConfig, parsed into a different model; both calls download the
     * same JSON.
     */
    @GET("/chaowanzu/default.json")
    suspend fun getDefaultConfig(): DefaultConfigModel

    @GET("/app/stockArea.json")
    suspend fun getFlashSaleConfig(): ResponseFlashSaleConfigModel

    /**
     * Keys and values are untyped, so callers must cast whatever the converter produces.
     */
    @GET("/app/packageNameToTypeIds.json")
    suspend fun getPackageNameToTypeIdsConfig(): Map<Any, Any>

    @GET("/purchase-way/purchaseWay.json")
    suspend fun getPurchaseWayPurchaseWayConfig(): PurchaseWayPurchaseWayConfig

    @GET("/app/purchaseway-mart.json")
    suspend fun getAppPurchaseWayMartConfig(): PurchaseWayMartConfig

    @GET("/echobox/default.json")
    suspend fun getEchoBoxDefaultConfig(): ResponseEchoBoxConfigBean

    /**
     * Raw JsonObject, like the community and appbiz configs.
     */
    @GET("/oss_upload/config.json")
    suspend fun getOssConfig(): JsonObject

    @GET("/app/appbiz.json")
    suspend fun getAppBizConfig(): JsonObject

}
