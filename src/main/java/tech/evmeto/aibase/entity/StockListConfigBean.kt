/*
 * Holds two nullable Boolean flags, both null by default, so a no-argument instance is valid.
 */
package tech.evmeto.aibase.entity

data class StockListConfigBean(
    var consignment: Boolean? = null,
    var toy: Boolean? = null
)
