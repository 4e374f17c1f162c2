package tech.evmeto.aibase.network

/**
 * type defaults to "user", so only relatedId must be supplied.
 */
data class RelatedReq(
    /** 关联Id */
    val relatedId: String,
    /** 关注类型，默认 user（用户） */
    val type: String = "user"
)
