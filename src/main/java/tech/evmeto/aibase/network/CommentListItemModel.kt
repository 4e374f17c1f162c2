/*
 * Open base type for one comment in a list, pairing user ids with embedded user profiles.
 */
package tech.evmeto.aibase.network

open class CommentListItemModel {
    /**
     * Unlike the other fields, this one starts as an empty string rather than null.
     */
    var id: String = ""
    var content: String? = null

    var creatorId: String? = null

    var creator: UserInfoModel? = null

    var replyToUserId: String? = null

    var replyToUser: UserInfoModel? = null

    var replyCommentId: String? = null

    var createdAt: String? = null
}
