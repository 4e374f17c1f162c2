/*
 * Holds an alert with optional title, message and FlutterNativeAlertAction list.
 */
package tech.evmeto.aibase.entity

import androidx.annotation.Keep

@Keep
data class FlutterNativeAlert(
    var title: String? = null,
    var message: String? = null,
    var actions: List<FlutterNativeAlertAction>? = null
)
