package tech.evmeto.aibase.entity

import androidx.annotation.Keep

/**
 * AppConfig中转卖提示相关的配置
 */
@Keep
data class ConsignmentTipConfigBean(
    var linkText: String? = null,
    var message: String? = null,
    var url: String? = null,
)
