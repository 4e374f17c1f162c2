/*
 * Holds two nullable Boolean flags; data-class equality compares both, and null differs from
 * false.
 */
package tech.evmeto.aibase.entity

data class SwitchConfigBean(
    var switch: Boolean? = null,
    var switch2: Boolean? = null
)
