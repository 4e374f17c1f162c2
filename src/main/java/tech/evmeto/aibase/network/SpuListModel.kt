/*
 * Paged list result: a total count plus the SpuModel rows, both nullable.
 */
package tech.evmeto.aibase.network

data class SpuListModel(
    var count: Int?,
    var rows: List<SpuModel>?
)
