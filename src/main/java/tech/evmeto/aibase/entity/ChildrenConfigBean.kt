/*
 * Holds one child entry's numeric id, label colour and value.
 */
package tech.evmeto.aibase.entity

data class ChildrenConfigBean(
    var id: Int? = null,
    var labelColor: String? = null,
    var value: String? = null
)
