/*
 * Tells whether the device is online, asking the connectivity service afresh on every read.
 */
package tech.evmeto.base.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import tech.evmeto.base.base.BaseApplication

object NetWorkManager {
    /** Whether the device has a network with internet access now. */
    val netIsAvailable: Boolean
        get() {
            val cm = BaseApplication.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            // Without capabilities for the active network, the older connected flag decides, and
            // no network info at all gives false.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return cm.activeNetworkInfo?.isConnected == true
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
