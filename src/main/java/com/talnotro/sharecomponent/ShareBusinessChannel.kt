package com.talnotro.sharecomponent

/**
 * Each value string is the constant name in lower case.
 */
enum class ShareBusinessChannel(val value: String) {
    KUJI("kuji"),//拆盒
    TAG("tag"),//标签
    SPU("spu"),//商品
    CATEGORY("category"),//分类
    DRAMA("drama"),//短剧
    LIVE("live"),//直播
    POST("post"),//帖子详情
    TOPIC("topic"),//主题
    COMMENT("comment"),//评论
    CHECKLIST("checklist"),//心愿单
    DM("dm"),//dm邀请
    NONE("none")
}
