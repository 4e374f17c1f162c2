package tech.evmeto.base.bean

/**
 * @description : 分享三方平台类型
 */
data class ThirdShareTypeBean(
    val platform: String, //平台名称
    val media: String,
    var coverImage: String? = null, //封面图
    var title: String? = null //标题
)
