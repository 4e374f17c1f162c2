/*
 * Carries the single success flag that each payment result endpoint in TensorService returns.
 */
package tech.evmeto.tensor.model

data class TusiApiPayCallbackResponseBean(val success: Boolean)
