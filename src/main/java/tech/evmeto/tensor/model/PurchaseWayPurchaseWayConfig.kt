/*
 * Holds purchase-way configuration as a list whose items each carry a key, title, sort orders,
 * ordering field, type ids, tags to remove and filters.
 */
package tech.evmeto.tensor.model

/**
 * PurchaseWayPurchaseWayConfig
 */
class PurchaseWayPurchaseWayConfig : ArrayList<PurchaseWayPurchaseWayConfig.PurchaseWayPurchaseWayConfigItem>(){
    /**
     * Each field defaults to null, so an item can leave out any of them.
     */
    data class PurchaseWayPurchaseWayConfigItem(
        val currentKey: String? = null,
        val orders: List<KurilSortModel>? = null,
        val removePurchaseWayTags: List<String>? = null,
        val title: String? = null,
        val orderBy: String? = null,
        val typeIds: List<String>? = null,
        val filters: List<Filter>? = null
    ){
        data class Filter(
            val groups: List<String>?,
            val label: String?,
            val type: String?,
            val value: String?
        )
    }

}
