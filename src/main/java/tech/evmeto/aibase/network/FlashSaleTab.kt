package tech.evmeto.aibase.network

/** A tab of the flash-sale (stock area) page. */
data class FlashSaleTab(
    var title: String? = null,
    var value: String? = null
)
