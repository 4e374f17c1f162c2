// Stand-in for Play Billing's Kotlin extensions (com.android.billingclient:billing-ktx), which need
// the Play Store's billing service, which these machines lack; it answers unpaid (see
// PlayStoreStandIn). The suspend forms of the BillingClient calls PayManager makes: each waits for
// the listener's answer.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutine { cont ->
        queryProductDetailsAsync(params) { result, list -> cont.resume(ProductDetailsResult(result, list)) }
    }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCoroutine { cont ->
        queryPurchasesAsync(params) { result, list -> cont.resume(PurchasesResult(result, list)) }
    }

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    suspendCoroutine { cont ->
        consumeAsync(params) { result, token -> cont.resume(ConsumeResult(result, token)) }
    }

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { cont ->
        acknowledgePurchase(params) { result -> cont.resume(result) }
    }
