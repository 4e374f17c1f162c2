/*
 * Holds one product record and its nested image, category, tag and review data as Kotlin data
 * classes, with prices kept as strings.
 */
package tech.evmeto.aibase.network

/**
 * Six properties have no default, so every construction must pass amISelling, lastViewedPrice,
 * mainTagId, mainTagName, maxOnSellPrice and minOnSellPrice.
 */
data class SpuModel(
    var id: String = "",
    var name: String? = null,
    var price: String? = null,
    var minPrice: String? = null,
    var images: List<String>? = null,
    var imgs: SpuImgs? = null,
    var description: String? = null,
    var categoryId: Int? = null,
    var category: Category? = null,
    var mainTag: MainTag? = null,
    var minOnlinePrice: String? = null,
    var orderCount: Int? = null,
    var wishCount: Int? = null,
    var productCount: Int? = null,
    var dimensionReview: DimensionReview? = null,
    var amISelling: Boolean,
    var lastViewedPrice: String,
    var mainTagId: String,
    var mainTagName: String,
    var maxOnSellPrice: String,
    var minOnSellPrice: String,
    var spuMoment: List<SpuMoment>? = null,
    var strikePrice: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it: two records that
     * differ only here compare equal, and copy() resets it to false.
     */
    var isSelected: Boolean = false

    data class SpuImgs(
        val HDs: List<String>?,
        val cover: String?,
        val officials: List<String>?,
        val whiteBgPng: String?
    )

    data class Category(
        var id: Double?,
        var image: String?,
        var name: String?
    )

    data class MainTag(
        var id: Double?,
        var images: Images?,
        var name: String?
    ) {
        data class Images(
            var logo: String?
        )
    }

    data class DimensionReview(
        var showSpuReview: Boolean? = null,
        var rating: Float? = null
    )
}
