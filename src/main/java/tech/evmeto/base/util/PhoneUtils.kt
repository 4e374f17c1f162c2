/*
 * Reads the device's ANDROID_ID and gives an empty string when the system returns null.
 */
package tech.evmeto.base.util

import android.provider.Settings
import tech.evmeto.base.base.BaseApplication

object PhoneUtils {
    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApplication.INSTANCE.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
