/*
 * Config holder whose title defaults to null and whose tabs and sorts each start as a fresh empty
 * mutable list per instance.
 */
package tech.evmeto.aibase.network

data class ResponseFlashSaleConfigModel(
    var title: String? = null,
    var tabs: MutableList<FlashSaleTab> = mutableListOf<FlashSaleTab>(),
    var sorts: MutableList<FlashSaleSort> = mutableListOf<FlashSaleSort>()
)
