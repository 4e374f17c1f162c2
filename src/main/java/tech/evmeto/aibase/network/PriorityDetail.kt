/*
 * Holds a product count and a polished-today flag; either stays null when absent.
 */
package tech.evmeto.aibase.network

data class PriorityDetail(
    val productsCount: Int? = null,
    val hasPolishedToday: Boolean? = null
)
