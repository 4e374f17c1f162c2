package tech.evmeto.aibase.network

/** A trade tag on a topic. */
data class TradeTagModel(
    var id: String? = null,
    var name: String? = null
)
