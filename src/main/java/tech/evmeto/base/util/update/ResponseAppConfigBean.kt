/*
 * Holds app configuration fields, all nullable and null by default, and derives from them the
 * current channel's review entry, whether any update rule applies, and whether the installed
 * version is older than currentVersion.
 */
package tech.evmeto.base.util.update

import tech.evmeto.base.extension.appVersionName

/**
 * App 相关配置
 *
 * @param openAvifV2 是否开启 平台图片 Avif 格式
 */
data class ResponseAppConfigBean(
    var openAvifV2: Boolean? = null,
    var openFlutterAvif: Boolean? = null,
    var currentVersion: String? = null,
    var currentVersionCode: Int? = null,
    var androidUpdateUrl: String? = null,
    var updateRules: List<UpdateRule>? = null,
    var reviewVersions: List<ReviewVersion>? = null,
    var closeUniApp: Boolean? = null,
    var tracesSampleRate: Double? = null,
    var profilesSampleRate: Double? = null
){

    /**
     * 当前渠道审核版本信息
     */
    val reviewVersion: ReviewVersion? get() {
        // Picks the first entry whose channel equals AppConfigMgr.channelStr; gives null when the
        // list is null or no channel matches.
        return reviewVersions?.firstOrNull { AppConfigMgr.channelStr == it.channel }
    }

    /**
     * 当前版本是否需要更新
     */
    val needUpdate: Boolean get() = getMatchUpdateRule() != null

    /**
     * 获取 匹配的的更新规则
     */
    fun getMatchUpdateRule() = updateRules?.find { it.needUpdate }

    val isLowVersion: Boolean get() {
        val c = currentVersion ?: "1.0.0"
        // Segments are parsed as integers, so "1.10" gives [1, 10]; a non-numeric segment throws
        // NumberFormatException.
        val v1 = appVersionName.split(".").map { it.toInt() }
        val v2 = c.split(".").map { it.toInt() }
        return compareVersions(v1, v2) < 0
    }
}
