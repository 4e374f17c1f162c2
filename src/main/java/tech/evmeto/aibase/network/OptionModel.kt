package tech.evmeto.aibase.network

/** A poll option. */
data class OptionModel(
    var id: String? = null,
    var name: String? = null,
    var voteCount: Int? = null,
    var voted: Boolean? = null
)
