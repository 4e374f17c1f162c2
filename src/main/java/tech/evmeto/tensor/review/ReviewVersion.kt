package tech.evmeto.tensor.review

data class ReviewVersion(
    //渠道
    val channel: String,
    //版本名称
    val versionName: String?,
    //版本号
    val versionCode: Long?,
    //状态 “reviewing” 审核中
    val state: String
) {
    /**
     * Exact, case-sensitive match; any other state means not under review.
     */
    fun isReviewIng(): Boolean = state == "reviewing"
}
