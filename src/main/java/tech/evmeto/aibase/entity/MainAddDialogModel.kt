/*
 * Carries optional desc, icon, name and path strings, each defaulting to null.
 */
package tech.evmeto.aibase.entity

data class MainAddDialogModel(
    var desc: String? = null,
    var icon: String? = null,
    var name: String? = null,
    var path: String? = null
)
