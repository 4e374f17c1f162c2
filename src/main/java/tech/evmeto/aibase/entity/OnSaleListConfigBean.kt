/*
 * Holds nullable auction, c2c and groupon flags; each starts as null, not false.
 */
package tech.evmeto.aibase.entity

data class OnSaleListConfigBean(
    var auction: Boolean? = null,
    var c2c: Boolean? = null,
    var groupon: Boolean? = null
)
