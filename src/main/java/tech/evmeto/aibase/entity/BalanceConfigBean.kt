/*
 * Holds a nullable appid, name and Double prob value.
 */
package tech.evmeto.aibase.entity

data class BalanceConfigBean(
    var appid: String? = null,
    var name: String? = null,
    var prob: Double? = null,
)
