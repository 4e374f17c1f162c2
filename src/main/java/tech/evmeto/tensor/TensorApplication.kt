/*
 * Sets up the app process and turns Google Play billing results into a simple string map for other
 * code to read. In onCreate the domain defaults and the global instance are set, then a long-lived
 * collector on PayManager.billingSharedFlow starts. Each billing event becomes a map on
 * billingResultFlow. A successful purchase goes through operateBillingFlow, which reports it to
 * the backend and then consumes it. checkPay sends purchases that already exist through that same
 * path.
 */
package tech.evmeto.tensor

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.retrofit.manager.SwitchDomainManager
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.util.d
import tech.evmeto.base.util.normalToast
import tech.evmeto.googlecomponent.pay.PayManager
import tech.evmeto.tensor.app.KurilApplication
import tech.evmeto.tensor.app.applicationInitializer
import tech.evmeto.tensor.model.GooglePayBody
import tech.evmeto.tensor.model.TusiAPIPayCallbackRequestBean
import tech.evmeto.tensor.network.TensorService

/**
 * The companion holds process-wide state: the app instance, the Play connection flag and the
 * billing result stream that callers subscribe to.
 */
class TensorApplication : KurilApplication() {
    companion object {
        var connectGoogle: Boolean = false // 标志是否已连接上用户的GooglePlay账号

        // 带缓冲区，否则有订阅者时 tryEmit 会失败并丢弃结果
        val billingResultFlow = MutableSharedFlow<Map<String, String?>>(extraBufferCapacity = 1)
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var TENSOR_APPLICATION_INSTANCE: TensorApplication

        /**
         * Chosen on first access by environment name: "test" picks the dev JSON domain lists and
         * any other name picks the release lists; the choice is then cached for the whole process.
         */
        val localDefaultDomains by lazy {
            if (SwitchDomainManager.environmentName() == "test") {
                "{\"apiDomains\":[\"https://api.host-one.example\",\"https://api.host-one.example\",\"https://api.host-one.example\"],\"configCdnDomains\":[\"https://dev-config-cdn.host-two.example\"],\"gCdnDomains\":[\"https://dev-gapi-cdn.host-two.example\"],\"imImageDomains\":[\"https://dev-im-images.host-three.example\"],\"pullDomainsUrls\":[\"https://dev-api.host-four.example/config-go/domain/delivery\",\"https://dev-api.host-five.example/config-go/domain/delivery\",\"https://dev-config-cdn.host-two.example/domain/delivery.json\"],\"sensorsDomains\":[\"https://sensors-api.host-five.example\"],\"ubtDomains\":[\"https://dev-c.host-five.example\",\"https://dev-c.host-four.example\"],\"wsDomains\":[\"wss://dev-ws.host-five.example\"]}"
            } else {
                "{\"apiDomains\":[\"https://api.host-one.example\",\"https://api.host-one.example\"],\"configCdnDomains\":[\"https://config-cdn.host-two.example\"],\"gCdnDomains\":[\"https://gapi-cdn.host-two.example\"],\"imImageDomains\":[\"https://im-images.host-three.example\"],\"pullDomainsUrls\":[\"https://api.host-four.example/config-go/domain/delivery\",\"https://api.host-five.example/config-go/domain/delivery\",\"https://config-cdn.host-two.example/domain/config-delivery.json\"],\"sensorsDomains\":[\"https://sensors-api.host-five.example\"],\"ubtDomains\":[\"https://c.host-five.example\"],\"wsDomains\":[\"wss://ws.host-five.example\"]}"
            }
        }

    }

    override fun onCreate() {
        super.onCreate()

        // The domain defaults are handed over before the initializer and Retrofit client below
        // run.
        SwitchDomainManager.localDefaultDomains = localDefaultDomains

        TENSOR_APPLICATION_INSTANCE = this

        // 开始监听谷歌支付状态
        listenBillingStatus()

        // The callback only logs the cost in milliseconds that the initializer reports.
        applicationInitializer.init(this, applicationScope, false) { cost -> Log.d("echoing", "applicationInitializer cost $cost ms") }
        // Reading the property is enough to build the client eagerly.
        RetrofitRequester.client // 初始化Retrofit
    }

    /**
     * 查询已有的谷歌支付订单并逐个上报处理
     */
    fun checkPay() = applicationScope.launch {
        // Only the first purchase of each query result is handled, and null keys or empty lists
        // are skipped; each outcome is shown as a toast, with null printed when operateBillingFlow
        // returns null.
        PayManager.queryPurchases().entries.mapNotNull { it.key?.purchasesList?.firstOrNull() }.forEach { p ->
            operateBillingFlow(p).let {
                "Buy Result : ${it?.first} -- ${it?.second}".normalToast()
            }
        }
    }

    /**
     * 开始监听谷歌支付状态
     */
    private fun listenBillingStatus() = applicationScope.launch {
        // Runs for the lifetime of applicationScope. With no subscribers, tryEmit still succeeds
        // but the map is dropped, because the flow keeps no replay.
        PayManager.billingSharedFlow.map {
            val responseResult = it.first
            val responseCode = responseResult.responseCode
            var responseResultReason = ""
            val firstPurchases = it.second?.firstOrNull()
            d("1 response code: $responseCode, responseResult: ${firstPurchases?.orderId}")
            // Empty when the purchase or its profile id is missing.
            val orderIdFriend = firstPurchases?.accountIdentifiers?.obfuscatedProfileId ?: ""
            var payResultDisPlay = ""
            // Examples: USER_CANCELED gives CANCEL/CANCEL; ERROR gives "FAILED 4" with the code as
            // the reason; any unlisted code gives "FAILED 5"; OK takes the backend result.
            when (responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    getString(R.string.pay_cancel).normalToast()
                    payResultDisPlay = "CANCEL"
                    responseResultReason = "CANCEL"
                }

                BillingClient.BillingResponseCode.ERROR -> {
                    getString(R.string.pay_error, responseCode.toString() + "").normalToast()
                    responseResultReason = responseCode.toString()
                    payResultDisPlay = "FAILED 4"
                }

                BillingClient.BillingResponseCode.OK -> {
                    "google pay success".normalToast()
                    // A null result (no purchase, no profile id, or unspecified state) is reported
                    // as FAILED/FAILED.
                    operateBillingFlow(firstPurchases)?.let { re ->
                        payResultDisPlay = re.first
                        responseResultReason = re.second
                    } ?: kotlin.run {
                        payResultDisPlay = "FAILED"
                        responseResultReason = "FAILED"
                    }

                }

                else -> {
                    getString(R.string.pay_error, responseCode.toString() + "").normalToast()
                    responseResultReason = responseCode.toString()
                    payResultDisPlay = "FAILED 5"
                }
            }

            // Keys read by subscribers; rawData is the whole purchase list as JSON, or null when
            // the event carried none.
            hashMapOf(
                "payResultReason" to responseResultReason,
                "payResult" to payResultDisPlay,
                "orderId" to orderIdFriend,
                "rawData" to it.second?.let { GsonUtil.gson.toJson(it) }
            )
        }.collect { billingResultFlow.tryEmit(it) }
    }

    /**
     * 上报后端并消耗这个商品【上报失败不会重试】
     */
    internal suspend fun operateBillingFlow(purchases: Purchase?): Pair<String, String>? {
        // Returns null early so callers can tell "nothing to process" apart from a backend
        // failure.
        purchases ?: return null
        val myAccountId = purchases?.accountIdentifiers?.obfuscatedProfileId ?: return null
        // Pending purchases are neither reported nor consumed yet.
        if (purchases.purchaseState == Purchase.PurchaseState.PENDING) {
            return Pair("PENDING", "")
        } else if (purchases.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            return null
        }
        (RetrofitRequester.retrofitMap["https://api.host-one.example"]
            ?: RetrofitRequester.createNewRetrofit("https://api.host-one.example"))
            .create(TensorService::class.java).apply {
                // Uses the cached Retrofit for the API base URL, creating it when absent;
                // packageName is this app's own package.
                paymentCallback(
                    TusiAPIPayCallbackRequestBean(
                        GooglePayBody(
                            purchaseToken = purchases.purchaseToken,
                            googleOrderId = purchases.orderId,
                            packageName = packageName
                        ),
                        orderId = myAccountId,
                        payChannel = "GOOGLE_PAY"
                    )
                ).let {
                    // On code 0 the purchase is consumed whether or not data.success is true; on
                    // any other code it is left unconsumed and the server message is returned.
                    return when (it.code) {
                        0 -> if (it.data?.success == true) {
                            consumeProduct(purchases)
                        } else {
                            consumeProduct(purchases)
                            Pair("FAILED", "Server error")
                        }

                        else -> {
                            Pair("FAILED", it.message ?: "")
                        }
                    }
                }
            }
    }

    /**
     * 消耗这个商品
     */
    private suspend fun consumeProduct(purchases: Purchase): Pair<String, String> {
        // Maps Play's consume result: OK gives SUCCESS/SUCCESS; anything else gives "FAILED 3"
        // with Play's debug message, or an empty string when no result came back.
        return PayManager.consumeProduct(purchases).let { reasons ->
            if (reasons.first?.responseCode == BillingClient.BillingResponseCode.OK) {
                Pair("SUCCESS", "SUCCESS")
            } else {
                Pair("FAILED 3", reasons.first?.run { debugMessage } ?: "")
            }
        }
    }
}
