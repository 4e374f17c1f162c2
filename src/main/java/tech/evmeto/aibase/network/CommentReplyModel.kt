/*
 * Mutable comment record with the same fields as CommentCreateModel, plus replyToUser, an embedded
 * profile of the user being replied to.
 */
package tech.evmeto.aibase.network

class CommentReplyModel {
    var id: String? = null
    var circleId: String? = null
    var postId: String? = null
    var topicId: String? = null
    var type: String? = null
    var replyCommentId: String? = null
    var replyToUserId: String? = null
    /**
     * replyToUserId carries only the id, while this field holds the full profile when the data
     * includes it.
     */
    var replyToUser: UserInfoModel? = null
    var content: String? = null
    var status: String? = null
    var reviewStatus: String? = null
    var autoReviewStatus: String? = null
    /**
     * score and points are nullable Ints, so null means no value was given, not zero.
     */
    var score: Int? = null
    var points: Int? = null
    var creatorId: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
}
