/*
 * Carries app version, update and review settings; only androidUpdateUrl has no default, so every
 * construction must pass it explicitly.
 */
package tech.evmeto.aibase.entity

data class ResponseAppConfigBean (
    val androidUpdateUrl : String?,
    val minimumVersionCode : Int = 0,
    val forceUpdate : Boolean? = false,
    val currentVersionCode : Int = 0,
    val webVersion : String? = "",
    val underReview : Int? = Int.MAX_VALUE,
    val reviewChannel : String? = null,
    val versionName : String? = "",
    val appSize : Float? = 0f,
    val updateFeature : String? = ""
)
