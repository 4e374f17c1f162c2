/*
 * Groups two optional nested configs, consignment and product, each null until set.
 */
package tech.evmeto.aibase.entity

data class HomeTabsVisibleConfigBean(
    var orgConsignment: OrgConsignmentConfigBean? = null,
    var orgProduct: OrgProductConfigBean? = null
)
