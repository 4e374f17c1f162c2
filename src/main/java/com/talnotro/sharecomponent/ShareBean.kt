/*
 * Holds the data for one share request: links, text, titles, media download URLs, dialog flags and
 * optional lists of content-type and custom entries. Nested data classes carry id metadata,
 * per-type entries and custom entries, and companion string constants name the content types.
 * Every property is a nullable var defaulting to null, so callers set only the fields a given
 * share needs.
 */
package com.talnotro.sharecomponent

/**
 * A no-argument instance is valid, so any reader must null-check each field; the generated equals
 * and copy include the nested MetaBean and lists.
 */
data class ShareBean(
    var url: String? = null,
    var path: String? = null,
    var text: String? = null,
    var title: String? = null,
    var meta: MetaBean? = null,
    var copyText: String? = null,
    var miniAppType: String? = null,
    var description: String? = null,
    var coverImageUrl: String? = null,
    var isTranslucent: Boolean? = null,
    var businessChannel: String? = null,
    var withShareTicket: Boolean? = null,
    var imageDownloadUrl: String? = null,
    var videoDownloadUrl: String? = null,
    var qqImageDownloadUrl: String? = null,
    var isDismissOnTouchOutside: Boolean? = null,
    /**
     * 分享内容类型（可传可不传）
     */
    var shareType: MutableList<ShareTypeBean>? = null,
    /**
     * 分享自定义内容类型（可传可不传）
     */
    var sharingCustoms: MutableList<SharingCustomBean>? = null
) {

    /**
     * These are compile-time constants, so they can be used as when-branch labels.
     */
    companion object {
        //分享内容类型
        const val SHARE_TYPE_POST = "post" // 话题
        const val SHARE_TYPE_POST_COMMENT = "postComment" // 评论
        const val SHARE_TYPE_CHECKLIST = "checkList" //问答
    }

    /**
     * Each id defaults to null independently, so a share can carry, for example, only postId for a
     * post or only checkListId for a checklist.
     */
    data class MetaBean(
        var postId: String? = null,             //帖子id
        var posterUrl: String? = null,          //海报图
        var relatedId: String? = null,          //金刚位相关id
        var relatedType: String? = null,        //金刚位相关类型
        var shareCustomType: String? = null,    //自定义类型
        var checkListId: String? = null,        //问答id
        var userId: String? = null              //用户id
    )

    /**
     * 分享内容类型信息
     * type 1.话题(post)  2.问答(checkList)
     * title 类型title
     * coverImage 封面图
     * contentType 内容类型
     */
    data class ShareTypeBean(
        var type: String? = null,
        var title: String? = null,
        var coverImage: String? = null,
        var contentType: String? = null
    )

    /**
     * 分享自定义内容类型信息
     * title 标题
     * custom 内容
     * contentType 类型
     */
    data class SharingCustomBean(
        var title: String? = null,
        var custom: String? = null,
        var contentType: String? = null
    )
}
