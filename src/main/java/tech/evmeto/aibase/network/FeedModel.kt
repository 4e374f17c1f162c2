/*
 * Holds one feed item as mutable Kotlin data classes, with nested types for its topic, a poll and
 * its posts. Loosely typed parts stay raw Gson trees: poll is a JsonElement and extra a
 * JsonObject. Nothing here parses or checks values; every field can be reassigned after
 * construction.
 */
package tech.evmeto.aibase.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import tech.evmeto.base.bean.AttachmentBean

/**
 * Only id and feedType default to empty strings and indexInResponse to -1; every other field is
 * nullable and defaults to null, so a bare FeedModel() is valid.
 */
data class FeedModel(
    var id: String = "",
    var topicId: String? = null,
    var feedType: String = "",

    var indexInResponse: Int = -1,

    var attachments: List<AttachmentBean>? = null,
    var autoReviewStatus: String? = null,
    var circleId: String? = null,
    var commentCount: Int? = null,
    var content: String? = null,
    var cover: String? = null,
    var createdAt: String? = null,
    var creatorId: String? = null,

    var creator: UserInfoModel? = null,
    var deletedAt: String? = null,
    var dislikeCount: Int? = null,
    var flags: List<Any>? = null,
    var likeCount: Int? = null,
    var points: Int? = null,
    var privacy: String? = null,
    var reviewStatus: String? = null,
    var score: Int? = null,
    var status: String? = null,
    var summary: String? = null,
    var type: String? = null,
    var updatedAt: String? = null,
    var voteCount: Int? = null,
    var title: String? = null,
    var postCount: Int? = null,
    var topic: Topic? = null,
    var poll: JsonElement?=null,

    var posts: List<Post>? = null,

    var myVoteType: Int? = null,
    var extra: JsonObject?=null,
    var vote: FeedVoteType? = null,

    var patchId: String? = null,
    var timelineId: String? = null
) {

    /**
     * No field has a default, so Kotlin callers must pass all four, though each may be null.
     */
    data class Topic(
        var type: String?,
        var title: String?,
        var content: String?,
        var id: String?,
    )


    /**
     * Every field defaults to null, so Poll() can be built empty; options holds OptionModel
     * entries.
     */
    data class Poll(
        var id: String? = null,
        var topicId: String? = null,
        var title: String? = null,
        var options: List<OptionModel>? = null,
        var maxVoteOptionCount: Int? = null
    )


    /**
     * summary and content have no default and must be passed first; the other three default to
     * null.
     */
    data class Post(
        var summary: String?,
        var content: String?,
        var attachments: List<AttachmentBean>? = null,
        var creator: UserInfoModel? = null,
        var poll: List<PostPoll>? = null
    )

    /**
     * Pairs a pollId with an optionName; both default to null.
     */
    data class PostPoll(
        var pollId: String? = null,
        var optionName: String? = null
    )

}
