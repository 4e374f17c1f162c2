/*
 * Pairs a name with ChildrenConfigBean entries; the list and each entry may be null.
 */
package tech.evmeto.aibase.entity

data class SpecConfigBean(
    var children: List<ChildrenConfigBean?>? = null,
    var name: String? = null
)
