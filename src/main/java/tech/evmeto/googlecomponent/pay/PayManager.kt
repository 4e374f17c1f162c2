/*
 * Wraps one Google Play BillingClient in a singleton that connects to the service, queries product
 * details and open purchases, launches purchase flows, and consumes or acknowledges purchases.
 * init must run first, because every other billing call goes through the stored client and returns
 * null while it is unset. billingProduct only returns the result of launching the flow. The
 * purchases the flow produces arrive through the client's listener and are emitted on
 * billingSharedFlow from the application scope, so callers must collect that flow to see them. The
 * query and completion methods are suspend wrappers around the library's coroutine extensions.
 */
package tech.evmeto.googlecomponent.pay

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tech.evmeto.base.base.BaseApplication

object PayManager {

    /**
     * 缓存订单信息的SharedFlow
     * Pair<BillingResult, List<Purchase>?>
     */
    val billingSharedFlow: MutableSharedFlow<Pair<BillingResult, List<Purchase>?>> =
        MutableSharedFlow()

    /**
     * BillingClient 实例
     */
    private var billingClient: BillingClient? = null

    /**
     * 初始化BillingClient，并与Google服务建立连接
     * @param [context] 当前上下文
     * @param [billingClientStateListener] 建立连接的状态回调监听
     * @return [BillingClient?]
     */
    fun init(context: Context, billingClientStateListener: BillingClientStateListener): BillingClient? {
        // The client is built only once, so later init calls keep the listener and context from
        // the first call; only the connection step below is repeated.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context).setListener { billingResult, list ->
                BaseApplication.INSTANCE.applicationScope.launch {
                    // With no replay or buffer, emit waits for every current collector, and an
                    // update is lost if nothing is collecting when it arrives.
                    billingSharedFlow.emit(Pair(billingResult, list))
                }
            }.enablePendingPurchases().build()
        }
        // startConnection runs on every init call, so calling init again retries the connection
        // and reports to the newly passed listener.
        billingClient?.startConnection(billingClientStateListener)
        return billingClient
    }

    /**
     * 调用queryProductDetailsAsync()来查询商品详细信息
     * @param [products] 商品参数
     */
    suspend fun queryProductDetail(products: Array<QueryProductDetailsParams.Product>): ProductDetailsResult? {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(products.toMutableList()).build()

        // Returns null when init has not run yet.
        return billingClient?.queryProductDetails(queryProductDetailsParams)
    }

    /**
     * 组装商品
     * @param [products] 商品ID数组
     * @param [productType] 商品类型(订阅或者充值)
     * @return [Array<QueryProductDetailsParams.Product>]
     */
    suspend fun generateProducts(
        products: Array<String>, productType: String
    ): Array<QueryProductDetailsParams.Product> {
        // Each id becomes one Product with the same type; for example, ["a","b"] with SUBS gives
        // two subscription products, and an empty array gives an empty array.
        return products.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(productType).build()
        }.toTypedArray()
    }

    /**
     * 谷歌商品结算
     * @param [activity] 当前Activity
     * @param [productType] 商品类型(订阅或者充值)
     * @param [productId] 商品ID
     * @param [accountId] 账户ID
     * @param [profileId] 用户信息ID
     * @return [BillingResult?]
     */
    suspend fun billingProduct(
        activity: Activity,
        productType: String,
        productId: String,
        accountId: String? = null,
        profileId: String? = null,
    ): BillingResult? {
        //通过商品ID和商品类型创建商品参数数组
        val products = generateProducts(arrayOf(productId), productType)

        //通过商品参数，查询商品详细信息
        val productDetailsResult =
            queryProductDetail(products) ?: return null
        //查询失败 直接返回
        if (productDetailsResult.billingResult?.responseCode != BillingClient.BillingResponseCode.OK) return productDetailsResult.billingResult
        //通过商品详细信息生成ProductDetailsParams
        val productParams = productDetailsResult.productDetailsList?.map {
            // Builds one entry for each returned product detail, so the purchase flow lists every
            // product the query found.
            BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(it)
                // For subscriptions, the token of the first subscription offer is used, falling
                // back to an empty string when the offer details are null.
                if (productType == BillingClient.ProductType.SUBS) {
                    //订阅商品必须add OFFER_TOKEN
                    setOfferToken(it.subscriptionOfferDetails?.first()?.offerToken ?: "")
                }
            }.build()
        } ?: arrayListOf()
        //初始化BillingFlowParams，拉起购买弹框
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productParams)
                .apply {
                    // The account and profile ids are set only when given; null leaves them unset
                    // on the builder.
                    accountId?.let {
                        setObfuscatedAccountId(it)
                    }
                    profileId?.let {
                        setObfuscatedProfileId(it)
                    }
                }.build()
        //启动Google支付弹框
        return billingClient?.launchBillingFlow(
            activity, billingFlowParams
        )
    }

    /**
     * 将消耗型商品的商品令牌消耗并确认确认购买结果的消耗/消耗的结果
     * @param [purchase] 购买数据
     * @return [Pair<BillingResult?, String>]
     */
    suspend fun consumeProduct(purchase: Purchase): Pair<BillingResult?, String> {
        // Unacknowledged purchases are consumed and their token is returned with the result.
        // Already acknowledged ones go to acknowledgePurchase, whose own check rejects them, so
        // this branch yields (null, "").
        return if (!purchase.isAcknowledged) {
            consumableProduct(purchase).run {
                // A null consume result, for example when there is no client, becomes (null, "").
                Pair(this?.billingResult, this?.purchaseToken ?: "")
            }
        } else {
            Pair(acknowledgePurchase(purchase), "")
        }
    }

    /**
     * 将消耗型商品的商品令牌消耗
     * @param [purchase] 购买数据
     * @return [ConsumeResult?]
     */
    suspend fun consumableProduct(purchase: Purchase): ConsumeResult? {
        val consumeParams: ConsumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Null when init has not run; otherwise it suspends until the consume call completes.
        return billingClient?.consumePurchase(consumeParams)
    }

    /**
     * 确认购买结果
     * @param [purchase] 购买数据
     * @return [BillingResult?]
     */
    suspend fun acknowledgePurchase(purchase: Purchase): BillingResult? {
        // Only purchases that are in the PURCHASED state and not yet acknowledged reach the
        // client; pending or already acknowledged ones return null without a call.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build()
            return billingClient?.acknowledgePurchase(acknowledgePurchaseParams)
        }
        return null
    }

    /**
     * 获取该用户没有消费/确认的商品购买订单信息
     * @param [productType] 商品类型（订阅或者充值）
     * @return [PurchasesResult?]
     */
    suspend fun queryPurchasesByType(productType: String): PurchasesResult? {
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        // Null when init has not run.
        return billingClient?.queryPurchasesAsync(queryPurchasesParams)
    }

    /**
     * 获取所有用户没有消费/确认的商品购买订单信息
     * @return [Map<PurchasesResult?, String>]
     * inapp-> PurchasesResult?
     * subs -> PurchasesResult?
     */
    suspend fun queryPurchases(): Map<PurchasesResult?, String> {
        // The two queries run one after the other, not concurrently.
        val queryInappPurchase = queryPurchasesByType(BillingClient.ProductType.INAPP)
        val querySubsPurchase = queryPurchasesByType(BillingClient.ProductType.SUBS)
        // Results are the keys and types are the values. If both queries return null because there
        // is no client, the keys collide and the map keeps one entry, null mapped to SUBS.
        return mapOf(
            Pair(queryInappPurchase, BillingClient.ProductType.INAPP),
            Pair(querySubsPurchase, BillingClient.ProductType.SUBS)
        )
    }
}
