/*
 * Groups filter settings with a list of id-label product types, both nullable.
 */
package tech.evmeto.aibase.entity

data class AuctionFilterConfigBean(
    var FILTERS: FiltersConfigBean? = null,
    var PRODUCT_TYPES: List<IdLabelConfigBean>? = null,
)
