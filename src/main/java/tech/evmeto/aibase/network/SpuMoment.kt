/*
 * Immutable record of one timed event with an optional numeric value and interval.
 */
package tech.evmeto.aibase.network

data class SpuMoment(
    val pushTime: String? = null,
    val event: String? = null,
    val value: Double? = null,
    val interval: String? = null
)
