/*
 * Holds one alert action with nullable ID and title strings.
 */
package tech.evmeto.aibase.entity

import androidx.annotation.Keep

@Keep
data class FlutterNativeAlertAction(
    var actionID: String? = null,
    var actionTitle: String? = null
)
