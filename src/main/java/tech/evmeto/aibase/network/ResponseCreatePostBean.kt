/*
 * Holds the result of creating a post; every field is a nullable String that defaults to null, so
 * absent values stay null.
 */
package tech.evmeto.aibase.network

data class ResponseCreatePostBean(
    var postId: String? = null,
    var content: String? = null,
    var cover: String? = null,
    var spuId: String? = null,
    var reviewStatistic: String? = null,
    var guidanceTips: String? = null,
    var button: String? = null
)
