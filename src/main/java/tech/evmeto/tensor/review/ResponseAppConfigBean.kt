/*
 * App configuration response holding update fields and per-channel review entries, from which
 * getReviewVersion picks the entry for the current channel.
 */
package tech.evmeto.tensor.review

import tech.evmeto.base.util.ChannelHelper

/**
 * @desc : app 配置信息
 */
data class ResponseAppConfigBean(

    val androidUpdateUrl: String?,
    val minimumVersionCode: Int = 0,
    val forceUpdate: Boolean? = false,
    val currentVersionCode: Int = 0,
    val webVersion: String? = "",
    val underReview: Int? = Int.MAX_VALUE,
    val versionName: String? = "",
    val appSize: Float? = 0.0f,
    val updateFeature: String? = "",
    val reviewVersions: List<ReviewVersion>?
) {
    /**
     * 获取当前渠道审核结果
     */
    fun getReviewVersion(): ReviewVersion? {
        // Returns the first entry whose channel equals ChannelHelper.getChannel(); null when the
        // list is null or nothing matches.
        return reviewVersions?.find {
            return@find ChannelHelper.getChannel() == it.channel
        }
    }

}
