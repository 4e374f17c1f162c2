package tech.evmeto.base.common

import android.os.Build
import tech.evmeto.base.BaseComponentManager

object Constants {
    /** e.g. `kuril+/200 (Android 15; Pixel)`; read on every request, so later settings apply. */
    val USER_AGENT_ANDROID: String
        get() = "${BaseComponentManager.appUserAgent}${BaseComponentManager.appVersion} " +
            "(Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
