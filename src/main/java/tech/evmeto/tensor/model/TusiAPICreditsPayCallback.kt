/*
 * Wraps one non-null transaction id string that can be reassigned after construction.
 */
package tech.evmeto.tensor.model

data class TusiAPICreditsPayCallback(
    var googleTransactionId: String
)
