/*
 * Stores device identifiers, and SplashActivity calls saveDeviceID once consent has been handled.
 */
package tech.evmeto.tensor

import java.util.UUID
import tech.evmeto.base.base.EchoViewModel
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.PhoneUtils

class SplashVM : EchoViewModel() {
    override fun afterView() {

    }

    fun saveDeviceID() {
        // A non-empty id is saved under .android_id and also as device_id if it passes the check
        // below. An empty id is replaced by a random UUID under .android_id only.
        if (PhoneUtils.getAndroidId().isNotEmpty()) {
            putMMKV(PhoneUtils.getAndroidId(), ".android_id")
            if (!PhoneUtils.getAndroidId().contains("00000000-0000")) {
                // all-zero ids are not kept as device id
                putMMKV(PhoneUtils.getAndroidId(), "device_id")
            }
        } else {
            val randomUUID = UUID.randomUUID().toString()
            putMMKV(randomUUID, ".android_id")
        }
    }
}
