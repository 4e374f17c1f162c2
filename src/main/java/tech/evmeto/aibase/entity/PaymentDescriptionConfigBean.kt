/*
 * Holds optional global and single description strings, each defaulting to null.
 */
package tech.evmeto.aibase.entity

data class PaymentDescriptionConfigBean(
    var global: String? = null,
    var single: String? = null
)
