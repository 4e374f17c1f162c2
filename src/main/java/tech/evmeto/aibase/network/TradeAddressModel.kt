/*
 * Holds a count together with a list of Row entries.
 */
package tech.evmeto.aibase.network

data class TradeAddressModel(
     val count: Int,
     val rows: List<Row>
)
