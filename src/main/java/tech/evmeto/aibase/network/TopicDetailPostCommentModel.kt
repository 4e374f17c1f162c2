package tech.evmeto.aibase.network

/**
 * A plain open class, not a data class, so equals and hashCode compare identity rather than field
 * values, and subclasses may extend it. Every property starts null and needs a null check.
 */
open class TopicDetailPostCommentModel {
    /**
     * Auto review status.
     */
    var autoReviewStatus: String? = null

    /**
     * Circle ID.
     */
    var circleId: String? = null

    /**
     * Content.
     */
    var content: String? = null

    /**
     * Created at.
     */
    var createdAt: String? = null

    /**
     * Creator.
     */
    var creator: UserInfoModel? = null

    /**
     * Creator ID.
     */
    var creatorId: String? = null

    /**
     * ID.
     */
    var id: String? = null

    /**
     * Points.
     */
    var points: Int? = null

    /**
     * Post ID.
     */
    var postId: String? = null

    /**
     * Reply comment ID.
     */
    var replyCommentId: String? = null

    /**
     * Reply to user ID.
     */
    var replyToUserId: String? = null

    /**
     * Review status.
     */
    var reviewStatus: String? = null

    /**
     * Score.
     */
    var score: Int? = null

    /**
     * Topic ID.
     */
    var topicId: String? = null

    /**
     * Type.
     */
    var type: String? = null
}
