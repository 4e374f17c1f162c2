/*
 * Holds two optional lists of dialog models, named global and trade.
 */
package tech.evmeto.aibase.entity

data class UserMainDialogModel(
   var global: List<MainAddDialogModel>? = null,
   var  trade: List<MainAddDialogModel>? = null
)
