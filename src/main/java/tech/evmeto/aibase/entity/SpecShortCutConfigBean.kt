/*
 * Holds a name, a specSetType and a list of Int ids, all nullable, with null defaults.
 */
package tech.evmeto.aibase.entity

data class SpecShortCutConfigBean(
    var ids: List<Int?>? = null,
    var name: String? = null,
    var specSetType: String? = null
)
