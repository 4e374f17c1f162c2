/*
 * Plain data holders describing a category entry with its tag, images, prices and activity, with
 * nested classes grouping the sub-objects. Most fields are nullable, but minPrice, activityResult,
 * activityStatus and strikePrice have to be supplied on construction.
 */
package tech.evmeto.aibase.network

data class TradeCategoryModel(
     var id: String?,
     var images: String?,
     var mainTag: MainTag?,
     var mainTagId: Int?,
     val profile: Profile?,
     var name: String?,
     var productCount: Int?,
     var sortOrder: Int?,
     var wishCount: Int?,
     val minPrice: String,
     val imgs: SpuImgs?,
     val activityResult: ActivityResult,
     val activityStatus: Int,
     val minOnlinePrice: String?,
     val strikePrice: String
) {
    data class ActivityResult(
            val createdAt: String,
            val img: String,
            val postId: String
    )
    data class SpuImgs(
            val HDs: List<String>?,
            val cover: String?,
            val officials: List<String>?
    )
    data class Profile(
            val coverImages: List<String>?
    )
    /**
     * Every property here is a nullable var, so each can be reassigned after construction.
     */
    data class MainTag(
            var id: Int?,
            var images: Images?,
            var name: String?
    ){
        /**
         * Wraps only the tag's logo image.
         */
        data class Images(
                var logo: String?
        )
    }
}
