/*
 * Request body pairing a post id with its privacy value as text.
 */
package com.talnotro.sharecomponent

data class RequestPostPrivacyBean(
    var postId: String,
    var privacy: String//是否公开
)
