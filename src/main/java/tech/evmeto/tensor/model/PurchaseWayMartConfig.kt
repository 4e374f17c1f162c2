/*
 * Holds two nullable string-to-string maps; either may be absent, so callers must handle null.
 */
package tech.evmeto.tensor.model

data class PurchaseWayMartConfig(
    val purchasewayLabelColor: Map<String, String>?,
    val purchasewayMart: Map<String, String>?
)
