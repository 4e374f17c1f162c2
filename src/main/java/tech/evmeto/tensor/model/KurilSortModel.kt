/*
 * Sort option with label, type, value and optional child entries; isSelect and childType are
 * mutable, and childType defaults to the text "up", the enum constant's name.
 */
package tech.evmeto.tensor.model

data class KurilSortModel(
    val children: List<KurilSortModelItems>? = null,
    val label: String? = null,
    val type: String? = null,
    var value: String? = null,
    var isSelect: Boolean = false,
    var childType: String ="${ChildrenSortType.up}"
) {
    data class KurilSortModelItems(
        val type: String? = null, val value: String? = null
    )
}
