package tech.evmeto.aibase.entity

import androidx.annotation.Keep

/**
 * 购物清单的空页面
 */
@Keep
data class DemandListConfigBean(
    var wish: Boolean? = null
)
