/*
 * Request body pairing a tag id with whether to follow it or not.
 */
package tech.evmeto.aibase.network

data class TagFollowReq(
    val tagId: Long,
    val follow: Boolean
)
