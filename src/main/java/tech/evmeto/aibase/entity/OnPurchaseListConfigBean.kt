/*
 * Holds two nullable flags, purchase and stock, left null rather than false by default.
 */
package tech.evmeto.aibase.entity

data class OnPurchaseListConfigBean(
    var purchase: Boolean? = null,
    var stock: Boolean? = null
)
