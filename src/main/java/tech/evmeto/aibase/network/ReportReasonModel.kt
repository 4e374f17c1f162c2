/*
 * Holds report reasons grouped by target kind, together with tag tabs, banner items, on/off flags
 * for the blind box and coupon entries, and lottery rule text. Every property is a nullable var
 * that defaults to null, so an instance built without arguments has all fields null. Callers must
 * null-check each level before reading nested lists or values.
 */
package tech.evmeto.aibase.network

/**
 * 举报原因数据模型
 */
data class ReportReasonModel(
    /** 所有标签Tab */
    var allTagTabs: List<AllTagTab>? = null,
    /** 横幅 */
    var banner: Banner? = null,
    /** 盲盒入口 */
    var blindBoxEntry: BlindBoxEntry? = null,
    /** 抵用券 */
    var coupon: Coupon? = null,
    /** 抽奖 */
    var lottery: Lottery? = null,
    /** 举报原因 */
    var reportReasons: ReportReasons? = null,
) {

    data class AllTagTab(
        var tagId: String? = null,
        var title: String? = null,
    )

    data class Banner(
        var productAndToy: List<ProductAndToy>? = null
    ) {
        data class ProductAndToy(
            var alt: String? = null,
            var imageUrl: String? = null,
            var type: String? = null,
            var url: String? = null
        )
    }

    /**
     * The flag is a nullable Boolean, so it has three states; null stays distinct from false.
     */
    data class BlindBoxEntry(
        var switch: Boolean? = null
    )

    data class Coupon(
        var switch: Boolean? = null
    )

    data class Lottery(
        var DEFAULT_LOTTERY_RULES: String? = null,
        var TOP_10_WON_LOTTERY_RULES: String? = null
    )

    /**
     * Each target kind has its own item class, so comment, post, product and topic reasons stay in
     * separately typed lists even though each item carries only a name.
     */
    data class ReportReasons(
        var comment: List<Comment>? = null,
        var post: List<Post>? = null,
        var product: List<Product>? = null,
        var topic: List<Topic>? = null
    ) {
        data class Comment(
            var name: String? = null
        )

        data class Post(
            var name: String? = null
        )

        data class Product(
            var name: String? = null
        )

        data class Topic(
            var name: String? = null
        )
    }
}
