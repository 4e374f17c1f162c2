package tech.evmeto.aibase.network

/** One address of [TradeAddressModel]. */
data class Row(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var address: String? = null,
    var isDefault: Boolean? = null
)
