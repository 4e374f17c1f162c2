/*
 * Holds a bottom action's title, icon, label and action strings.
 */
package tech.evmeto.aibase.entity

data class BottomActionConfigBean(
    var actions: MutableList<String>? = null,
    var icon: String? = null,
    var labelText: String? = null,
    var title: String? = null,
)
