/*
 * Holds optional subtitle and content image strings, both null by default.
 */
package tech.evmeto.aibase.entity

import androidx.annotation.Keep

@Keep
data class ConfigNotificationCustomSubModel(
    val subTitle: String? = null,
    val contentImg: String? = null
)
