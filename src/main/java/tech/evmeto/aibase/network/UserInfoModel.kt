package tech.evmeto.aibase.network

/** A user as the community/market APIs embed it (creator, seller, reply target). */
data class UserInfoModel(
    var id: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var gender: String? = null,
    var city: String? = null
)

/** A poll option. */
data class OptionModel(
    var id: String? = null,
    var name: String? = null,
    var voteCount: Int? = null,
    var voted: Boolean? = null
)

/** A topic's poll: the same shape as a feed's. */
typealias PollModel = FeedModel.Poll

/** A trade tag on a topic. */
data class TradeTagModel(
    var id: String? = null,
    var name: String? = null
)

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

/** A tab of the flash-sale (stock area) page. */
data class FlashSaleTab(
    var title: String? = null,
    var value: String? = null
)

/** A sort of the flash-sale (stock area) page. */
data class FlashSaleSort(
    var title: String? = null,
    var value: String? = null
)
