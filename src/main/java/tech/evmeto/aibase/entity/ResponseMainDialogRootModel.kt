/*
 * Root response model wrapping an optional publishEntry main dialog model.
 */
package tech.evmeto.aibase.entity

data class ResponseMainDialogRootModel(
    var publishEntry: ResponseMainDialogModel? = null
)
