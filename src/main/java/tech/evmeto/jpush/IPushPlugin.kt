/*
 * Declares what each push channel offers PushManager: setup through init, start and stop, alias
 * and tag changes, clearing notifications, and registering or unregistering by app key alias.
 */
package tech.evmeto.jpush

import android.app.Application

/**
 * 推送通道（SDK 前端）的统一接口，由 [PushManager] 统一调度
 */
interface IPushPlugin {

    val context: Application

    fun init(context: Application, pushParam: PushParam)

    fun startPush()

    fun stopPush()

    fun setAlias(alias: String)

    fun deleteAlias(alias: String)

    fun addTag(tag: String)

    fun deleteTag(tag: String)

    fun clearAllNotification()

    fun registerPush(appKeyAlias: String?)

    fun unregisterPush(appKeyAlias: String?)
}
