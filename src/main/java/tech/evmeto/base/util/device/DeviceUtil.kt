package tech.evmeto.base.util.device

import android.os.Build

object DeviceUtil {

    /** The Android release, e.g. "14". */
    fun getDeviceAndroidVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The device model, e.g. "Pixel 7". */
    fun getDeviceModel(): String = Build.MODEL ?: ""
}
