/*
 * Pairs an optional id with an optional label; both default to null.
 */
package tech.evmeto.aibase.entity

data class IdLabelConfigBean(
    var id: String? = null,
    var label: String? = null
)
