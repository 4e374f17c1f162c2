package tech.evmeto.base.bean

/**
 * @description : 点击分享执行的类型
 */
data class ToolShareTypeBean(
    val custom: String, //平台名称
    val media: String? = null, //三方discovery media
    val title: String? = null //标题
)
