/*
 * Runs one paid purchase for Flutter: it creates a server order for the product type, starts a
 * PayManager billing flow tied to that order id, and waits for the payment outcome.
 * awaitBillingResult(orderId) is launched with async before billingProduct is called, and its
 * value is awaited only after billing reports success. Each path through the function that
 * finishes answers channelResult once: with an error at the first failing step, or with the
 * outcome map at the end.
 */
package tech.evmeto.tensor.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.util.d
import tech.evmeto.base.util.normalToast
import tech.evmeto.googlecomponent.pay.PayManager
import tech.evmeto.tensor.R
import tech.evmeto.tensor.model.TusiAPICreditOrderCreateBean
import tech.evmeto.tensor.model.TusiAPISubOrderCreateBean
import tech.evmeto.tensor.model.TusiAPIVIPOrderCreateBean
import tech.evmeto.tensor.network.TensorService

internal suspend fun CoroutineScope.startPayWork(
    tusiProductType: String,
    spId: String,
    currency: String,
    payChannel: String,
    planId: String,
    channelResult: MethodChannel.Result,
    productType: String,
    productId: String
) {
    // Reuse the cached Retrofit instance for this host, or create one
    val retrofit = RetrofitRequester.retrofitMap["https://api.app.example"]
        ?: RetrofitRequester.createNewRetrofit("https://api.app.example")
    val tusiService = retrofit.create(TensorService::class.java)
    // "credits" and "sub_plan" use their own endpoints, and "sub_plan" also sends planId; "vip"
    // and any other value create a VIP order.
    val orderCreateResult =
        when (tusiProductType) {
            "credits" -> {
                tusiService.creditOrderCreate(
                    TusiAPICreditOrderCreateBean(spId, currency, payChannel)
                )
            }

            "vip" -> {
                tusiService.vipOrderCreate(
                    TusiAPIVIPOrderCreateBean(spId, currency, payChannel)
                )
            }

            "sub_plan" -> {
                tusiService.subPlanOrderCreate(
                    TusiAPISubOrderCreateBean(spId, planId, currency, payChannel)
                )
            }

            else -> {
                tusiService.vipOrderCreate(
                    TusiAPIVIPOrderCreateBean(spId, currency, payChannel)
                )
            }
        }
    // A non-zero code means order creation failed; the code goes back as the error code along with
    // the server message.
    if (orderCreateResult.code != 0) {
        MyActivityManager.INSTANCE.currentActivity().getString(R.string.pay_error, orderCreateResult.message ?: "").normalToast()
        channelResult.error(orderCreateResult.code.toString(), orderCreateResult.message, null)
        return
    }

    val orderData = orderCreateResult.data
    val orderId = orderData?.orderId
    // Started before billingProduct, so it is already running while billing runs.
    val pingPlusPlusJob = async {
        return@async awaitBillingResult(orderId)
    }
    val billingResult = PayManager.billingProduct(
        MyActivityManager.INSTANCE.currentActivity(),
        productType,
        productId,
        "LoginId",
        orderId
    )
    d("billingResult: $billingResult")
    // A null result or a non-zero response code ends the purchase; for a null result the error
    // code is the text "null".
    if (billingResult == null || billingResult.responseCode != 0) {
        MyActivityManager.INSTANCE.currentActivity().getString(R.string.pay_error, billingResult?.debugMessage ?: "").normalToast()
        channelResult.error(billingResult?.responseCode.toString(), billingResult?.debugMessage, null)
        return
    }
    @Suppress("UNCHECKED_CAST")
    val result: Map<String, Any?> = pingPlusPlusJob.await() as Map<String, Any?>? ?: emptyMap()
    "7 pay response: $result".normalToast()
    // Only a payResult of exactly "SUCCESS" counts as paid; the whole map goes back as JSON.
    if (result["payResult"] == "SUCCESS") {
        "pay success".normalToast()
        channelResult.success(GsonUtil.gson.toJson(result))
    } else {
        "pay error".normalToast()
        channelResult.error(result["payResult"] as String? ?: "", result["payResultReason"] as String?, result["rawData"])
    }
}
