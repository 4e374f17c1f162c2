/*
 * Holds two nullable Boolean flags; null differs from false, so callers must check for null
 * explicitly.
 */
package tech.evmeto.aibase.entity

data class SpuOptionsConfigBean(
    var enabled: Boolean? = null,
    var required: Boolean? = null
)
