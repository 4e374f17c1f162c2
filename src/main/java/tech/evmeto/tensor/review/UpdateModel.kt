/*
 * Holds the optional texts shown by the update dialog.
 */
package tech.evmeto.tensor.review

data class UpdateModel(
        val title: String?,
        val desc: String?,
        val confirmStr: String?,
        val tips: String?
)
