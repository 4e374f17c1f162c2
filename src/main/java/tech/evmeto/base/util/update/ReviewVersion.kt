/*
 * Describes one channel's review version entry.
 */
package tech.evmeto.base.util.update

/**
 * 审核版本信息
 *
 */
data class ReviewVersion(
    var /* 渠道 */ channel: String? = null,
    var versionName: String? = null,
    var versionCode: Long? = null,
    var state: String? = null
){

    /**
     * Only the exact state "reviewing" gives true.
     */
    val isReviewIng get() = state == "reviewing"
}
