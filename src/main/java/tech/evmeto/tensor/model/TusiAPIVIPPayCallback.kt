/*
 * Holds a pair of mutable Google transaction ids, the current one and the originating one.
 */
package tech.evmeto.tensor.model

data class TusiAPIVIPPayCallback(
    var googleTransactionId: String,
    var googleOriginTransactionId: String,
)
