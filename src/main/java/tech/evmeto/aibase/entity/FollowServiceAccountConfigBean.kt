package tech.evmeto.aibase.entity

import androidx.annotation.Keep

/**
 * 微信公众号相关的配置
 */
@Keep
data class FollowServiceAccountConfigBean(
    var btnText: String? = null,
    var title: String? = null,
    var url: String? = null
)
