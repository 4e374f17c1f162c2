/*
 * Pairs a count with an ArrayList of products; both default to null.
 */
package tech.evmeto.aibase.network

data class ProductListModel(
    var count: Int? = null,
    var rows: java.util.ArrayList<ProductModel>? = null,
)
