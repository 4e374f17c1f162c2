/*
 * Holds a product profile as a tree of mutable data classes in which every property is nullable
 * and defaults to null, so an instance can be built empty and filled field by field, and an absent
 * value reads as null. Nested types group images, the category, tags and a profile block, and each
 * gets equals, hashCode and copy over all of its listed properties.
 */
package tech.evmeto.aibase.network

/**
 * Because every parameter has a default, SpuProfileInfoModel() compiles with no arguments, and two
 * instances are equal only when all twenty-four properties match.
 */
data class SpuProfileInfoModel(
    var category: Category? = null,
    var categoryId: Int? = null,
    var default_topic_id: String? = null,
    var default_view: String? = null,
    var description: Any? = null,
    var flags: String? = null,
    var has_degree_360_images: Boolean? = null,
    var id: String? = null,
    var images: List<String?>? = null,
    var imgs: Imgs? = null,
    var mainTag: MainTag? = null,
    var mainTagId: Int? = null,
    var minOnlinePrice: String? = null,
    var minPrice: String? = null,
    var name: String? = null,
    var orderCount: Int? = null,
    var price: String? = null,
    var productCount: Int? = null,
    var productCount7d: Int? = null,
    var profile: Profile? = null,
    var releaseDate: String? = null,
    var strikePrice: String? = null,
    var tags: List<Tag?>? = null,
    var wishCount: Int? = null,
) {
    /**
     * HDs holds elements typed Any?, so readers must check or cast each entry before using it.
     */
    data class Imgs(
        var HDs: List<Any?>? = null,
        var cover: String? = null,
        var officials: List<String?>? = null,
    )

    /**
     * Inside Category, MainTag resolves to Category.MainTag, a separate type from the outer
     * MainTag with the same shape, so values cannot be assigned between them without copying
     * fields.
     */
    data class Category(
        var description: Any? = null,
        var id: Int? = null,
        var image: Any? = null,
        var mainTag: MainTag? = null,
        var mainTagId: Int? = null,
        var name: String? = null,
        var productCount: Int? = null,
    ) {
        data class MainTag(
            var id: Int? = null,
            var images: Images? = null,
            var name: String? = null,
        ) {
            data class Images(
                var logo: String? = null,
            )
        }
    }

    data class Tag(
        var id: Int? = null,
        var images: Images? = null,
        var name: String? = null,
    ) {
        data class Images(
            var logo: String? = null,
        )
    }

    /**
     * This is the type of the outer mainTag property, and its Images is distinct from Tag.Images.
     */
    data class MainTag(
        var id: Int? = null,
        var images: Images? = null,
        var name: String? = null,
    ) {
        data class Images(
            var logo: String? = null,
        )
    }

    /**
     * Profile.releaseDate is independent of the outer releaseDate, and nothing here keeps the two
     * equal.
     */
    data class Profile(
        var HDImages: List<Any?>? = null,
        var initialMarket: String? = null,
        var verticalViewImage: String? = null,
        var releaseDate: String? = null,
    )
}
