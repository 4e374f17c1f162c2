/*
 * Request body naming a post to delete and whether its tags go with it.
 */
package com.talnotro.sharecomponent

data class RequestDeleteReviewPost(
    var postId: String,//帖子id
    var delSpuMark: Boolean//是否删除标签
)
