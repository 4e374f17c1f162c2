package tech.evmeto.base.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The market channel of this build: the manifest's `CHANNEL` meta-data, else "google".
 */
object ChannelHelper {
    var channel: String = "google"
        private set

    fun init(context: Context) {
        val info = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        }.getOrNull()
        info?.metaData?.getString("CHANNEL")?.takeIf { it.isNotEmpty() }?.let { channel = it }
    }

    @JvmName("currentChannel")
    fun getChannel(): String = channel
}
