package tech.evmeto.aibase.network

/** A user as the community/market APIs embed it (creator, seller, reply target). */
data class UserInfoModel(
    var id: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var gender: String? = null,
    var city: String? = null
)
