/*
 * Same shape as UserSettingsModel, but the nested Black, ExpressStrategy and Meta classes have no
 * defaults. Each of their properties must be passed explicitly, even when null; only the top-level
 * fields default to null.
 */
package tech.evmeto.aibase.network

data class UserSettingsReq(
        var blackList: List<Black>? = null,
        var expressStrategy: ExpressStrategy? = null,
        var meta: Meta? = null,
        var saleDescription: String? = null,
        var wishListDescription: String? = null
) {
    data class Black(
            var avatar: String?,
            var id: String?,
            var nickName: String?
    )

    data class ExpressStrategy(
            var defaultFee: String?,
            var productCountForFree: Int?,
            var productPriceForFree: Int?,
            var remark: String?
    )

    data class Meta(
            var contactInfo: String?
    )
}
