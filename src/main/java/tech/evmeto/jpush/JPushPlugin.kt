/*
 * Adapts the JPush SDK to the PushPlugin contract through one lazily created instance. Per its own
 * doc, init runs once in Application.onCreate and sets up the SDK and the default notification
 * style. Every call uses the inherited context. Start and stop check the SDK's stopped state and
 * report changes to listeners through MessageSender. Alias and tag calls go straight to
 * JPushInterface, and register or unregister run replaceable lambda properties.
 */
package tech.evmeto.jpush

import android.app.Application
import android.app.Notification
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import kotlin.LazyThreadSafetyMode
import kotlin.ranges.random
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.util.d
import tech.evmeto.googlecomponent.R

/**
 * 极光推送
 */
class JPushPlugin : PushPlugin() {

    /**
     * With SYNCHRONIZED, the first access from any thread builds the single instance under a lock,
     * and later accesses reuse it.
     */
    companion object {
        // 懒加载单例
        val INSTANCE: JPushPlugin by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JPushPlugin() }
    }

    /*界面注册到推送服务*/
    var registerPush = fun() {

    }

    /*界面取消注册到推送服务*/
    var unregisterPush = fun() {

    }

    /**
     * SDK初始化代码，[android.app.Application.onCreate] 阶段进行一次初始化即可。
     */
    override fun init(context: Application, pushParam: PushParam) {
        JPushInterface.setDebugMode(pushParam.isDebug)
        JPushInterface.init(context)
        val jPushNotificationBuilder = BasicPushNotificationBuilder(context)
        // DEFAULT_ALL gives every notification built here the system default sound, vibration and
        // lights.
        jPushNotificationBuilder.notificationDefaults = Notification.DEFAULT_ALL
        jPushNotificationBuilder.statusBarDrawable = R.drawable.ic_launcher_foreground
        JPushInterface.setDefaultPushNotificationBuilder(jPushNotificationBuilder)

        d("ReId: $registrationID")
    }

    /**
     * 推送服务已停止时恢复推送服务，并通知恢复结果。
     */
    override fun startPush() {
        // This only acts when the SDK reports itself stopped, so calling it while the service runs
        // sends nothing to listeners.
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context)
            val registrationId = JPushInterface.getRegistrationID(context)
            // Listeners recognise this result by code 2021, and it carries the Registration ID
            // read after resuming.
            MessageSender.transmitCommandResult(
                context, PushCommand(
                    2021,
                    registrationId,
                    null,
                    null
                )
            )
        }
    }

    /**
     * 即初始化时选择开启SDK后，相关服务一直运行，在必要情况下，可以通过调用以下方法，停止推送服务。
     */
    override fun stopPush() {
        // This mirrors startPush: only a running service is stopped and reported, with code 2022
        // and no payload.
        if (!JPushInterface.isPushStopped(context)) {
            JPushInterface.stopPush(context)
            MessageSender.transmitCommandResult(
                context, PushCommand(
                    2022,
                    null,
                    null,
                    null
                )
            )
        }
    }

    /**
     * [alias] 给用户设置别名可以更方便的针对用户推送消息。
     * 设置别名用于表示用户的一个唯一身份。
     */
    override fun setAlias(alias: String) {
        JPushInterface.setAlias(context, 2025, alias)
    }

    /**
     * 销毁别名
     */
    override fun deleteAlias(alias: String) {
        JPushInterface.deleteAlias(context, 2024)
    }

    /**
     * [tag] 标签
     * 给这个设备添加单个tag
     */
    override fun addTag(tag: String) {
        val linkedHashSet = LinkedHashSet<String>()
        linkedHashSet.add(tag)
        // Each call draws a fresh sequence number from 0 to 100000 inclusive and sends a
        // one-element set that holds the tag.
        JPushInterface.addTags(
            context,
            (0..100000).random(),
            linkedHashSet
        )
    }

    /**
     * 删除这个设备上的单个tag
     */
    override fun deleteTag(tag: String) {
        val linkedHashSet = LinkedHashSet<String>()
        linkedHashSet.add(tag)
        JPushInterface.deleteTags(
            context,
            (0..100000).random(),
            linkedHashSet
        ) // 删除这个设备上的单个tag
    }

    /**
     * 清除所有通知
     */
    override fun clearAllNotification() {
        // 清除通知或取消通知
        JPushInterface.clearAllNotifications(context)
    }

    /**
     * 用于获取用户在经过了[init]接口后得到的设备标识，
     * 即Registration ID。
     */
    val registrationID: String get() = JPushInterface.getRegistrationID(context)

    override fun registerPush(appKeyAlias: String?) {
        // Inside the block, registerPush names the lambda property rather than this method, so it
        // runs whichever lambda was last assigned, a no-op by default.
        BaseApplication.immediateLaunch {
            registerPush.invoke()
        }
    }

    override fun unregisterPush(appKeyAlias: String?) {
        BaseApplication.immediateLaunch {
            unregisterPush.invoke()
        }
    }

}
