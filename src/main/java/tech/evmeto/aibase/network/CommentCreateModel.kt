/*
 * Mutable comment record in which every field is nullable and starts as null, so any key absent
 * from the data stays null.
 */
package tech.evmeto.aibase.network

class CommentCreateModel {
    var id: String? = null
    var circleId: String? = null
    var postId: String? = null
    var topicId: String? = null
    /**
     * Type, status and both review states are plain strings, not enums, so any value passes
     * through unchanged.
     */
    var type: String? = null
    var replyCommentId: String? = null
    var replyToUserId: String? = null
    var content: String? = null
    var status: String? = null
    var reviewStatus: String? = null
    var autoReviewStatus: String? = null
    var score: Int? = null
    var points: Int? = null
    var creatorId: String? = null
    /**
     * Timestamps stay as raw strings.
     */
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
}
