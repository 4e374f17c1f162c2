/*
 * Gson-mapped record holding a payment slip, a transaction id, an account token and an order id.
 */
package tech.evmeto.tensor.model

import com.google.gson.annotations.SerializedName

data class CreateOrderResponseBean(
    val paymentSlip: String,
    val vipTransactionId: String,
    val appAccountToken: String,
    @SerializedName(value = "orderId", alternate = ["creditOrderId","transactionId"])
    val orderId: String,
)
