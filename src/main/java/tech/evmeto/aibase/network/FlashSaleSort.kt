package tech.evmeto.aibase.network

/** A sort of the flash-sale (stock area) page. */
data class FlashSaleSort(
    var title: String? = null,
    var value: String? = null
)
