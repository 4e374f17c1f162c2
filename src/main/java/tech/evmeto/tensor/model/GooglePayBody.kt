/*
 * Mutable holder of an order id, package name and purchase token, each nullable.
 */
package tech.evmeto.tensor.model

data class GooglePayBody(
    var googleOrderId: String?,
    var packageName: String?,
    var purchaseToken: String?
)
