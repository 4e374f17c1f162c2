package tech.evmeto.base.util

import android.content.Context
import android.content.pm.ApplicationInfo
import tech.evmeto.base.util.update.AppConfigMgr

/**
 * The market channel of this build, as AppConfigMgr reads it (VasDolly's channel in the APK).
 */
object ChannelHelper {
    val channel: String get() = AppConfigMgr.channelStr

    fun init(context: Context) {
        AppConfigMgr.init(context, context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }

    @JvmName("currentChannel")
    fun getChannel(): String = channel
}
