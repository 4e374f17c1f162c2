/*
 * Holds banner and link strings, each null when absent.
 */
package tech.evmeto.aibase.entity

import androidx.annotation.Keep

@Keep
data class EchoboxBannerConfigBean(
    var banner: String? = null,
    var url: String? = null
)
