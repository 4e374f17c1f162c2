/*
 * Holds one topic's detail as mutable data classes whose fields are all nullable and default to
 * null, so an empty instance can be built and filled later. The creator, meta, labels, tags,
 * attachments and poll are carried as nested models.
 */
package tech.evmeto.aibase.network

import tech.evmeto.base.bean.AttachmentBean

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the mutable
 * lists.
 */
data class TopicDetailModel(
    /**
     * id
     */
    var id: String? = null,
    /**
     * 标题
     */
    var title: String? = null,
    /**
     * 类型
     */
    var type: String? = null,
    /**
     * 正文
     */
    var content: String? = null,
    /**
     * 封面
     */
    var cover: String? = null,
    /**
     * 创建时间
     */
    var createdAt: String? = null,
    /**
     * 更新时间
     */
    var updatedAt: String? = null,
    /**
     * 创建人ID
     */
    var creatorId: String? = null,
    /**
     * 总帖子数
     */
    var postCount: Int? = null,
    /**
     * 7天帖子数
     */
    var postCount7d: Int? = null,
    /**
     * 关闭时间
     */
    var closedAt: String? = null,
    /**
     * meta数据
     */
    var meta: TopicInfoMetaModel? = null,
    /**
     * 用户信息
     */
    var creator: UserInfoModel? = null,
    /**
     * 标签 TopicDetailLabelModel
     */
    var labels: MutableList<TopicDetailLabelModel>? = null,
    var tags: MutableList<TradeTagModel>? = null,
    var attachments: MutableList<AttachmentBean>? = null,
    var poll: PollModel? = null,
) {
    /**
     * One label entry; its four fields also default to null.
     */
    data class TopicDetailLabelModel(
        var title: String? = null,
        var count: Int? = null,
        var relatedType: String? = null,
        var relatedId: String? = null,
    )
}
