/*
 * Holds one tab's settings: a discount Int, two Boolean flags, several strings and a tagIds list.
 * Every property is nullable and defaults to null, so a no-argument instance is valid.
 */
package tech.evmeto.aibase.entity

data class TabConfigBean(
    var discount: Int? = null,
    var isDefault: Boolean? = null,
    var name: String? = null,
    var noobOnly: Boolean? = null,
    var ownerId: String? = null,
    var tagIds: List<String?>? = null,
    var title: String? = null,
    var type: String? = null
)
