/*
 * Three nullable flags, all, auction and item; data-class equality compares all three.
 */
package tech.evmeto.aibase.entity

data class OrgConsignmentConfigBean(
    var all: Boolean? = null,
    var auction: Boolean? = null,
    var item: Boolean? = null
)
