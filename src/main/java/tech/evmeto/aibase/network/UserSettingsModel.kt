/*
 * Mutable holder for a user's settings, with nested Black, ExpressStrategy and Meta records. Every
 * property at every level defaults to null, so an instance can be built with no arguments and
 * filled in field by field.
 */
package tech.evmeto.aibase.network

data class UserSettingsModel(
        var blackList: List<Black>? = null,
        var expressStrategy: ExpressStrategy? = null,
        var meta: Meta? = null,
        var saleDescription: String? = null,
        var wishListDescription: String? = null
) {
    data class Black(
            var avatar: String? = null,
            var id: String? = null,
            var nickName: String? = null
    )

    data class ExpressStrategy(
            var defaultFee: String? = null,
            var productCountForFree: Int? = null,
            var productPriceForFree: Int? = null,
            var remark: String? = null
    )

    data class Meta(
            var contactInfo: String? = null
    )
}
