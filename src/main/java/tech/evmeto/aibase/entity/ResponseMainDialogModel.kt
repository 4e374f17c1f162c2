/*
 * Holds an optional user model for the main dialog response.
 */
package tech.evmeto.aibase.entity

data class ResponseMainDialogModel(
    var user: UserMainDialogModel? = null
)
