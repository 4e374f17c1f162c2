/*
 * Immutable pair of a currency and a product type, both non-null strings.
 */
package tech.evmeto.tensor.model

data class PaySaveModel(
    val currency: String,
    val productType: String
)
