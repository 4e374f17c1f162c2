/*
 * Holds an Int id and a String value, both nullable and defaulting to null.
 */
package tech.evmeto.aibase.entity

data class ShortCutSpecConfigBean(
    var id: Int? = null,
    var value: String? = null
)
