/*
 * Holds a title and a list of TabConfigBean entries; the list and each entry may be null.
 */
package tech.evmeto.aibase.entity

data class StockAreaConfigBean(
    var tabs: List<TabConfigBean?>? = null,
    var title: String? = null
)
