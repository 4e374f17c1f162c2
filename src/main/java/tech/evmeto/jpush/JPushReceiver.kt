/*
 * Receives JPush SDK callbacks, turns them into this module's NotificationMessage or PushCommand
 * objects and hands each to MessageSender, which delivers it to listeners on the main thread.
 * Every handler calls super first, and most of them drop the event when context is null.
 */
package tech.evmeto.jpush

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * 自定义接收器
 */
class JPushReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        // Null fields get placeholder values. contentType and notificationId are parsed from
        // strings, so a non-numeric value such as "abc" falls back to 1002 or 1001.
        if (context == null) return
        /* 自定义消息不会展示在通知栏，完全要开发者写代码去处理 */
        MessageSender.transmitCustomMessage(
            context, NotificationMessage(
                msgId = customMessage?.messageId ?: "msgId",
                title = customMessage?.title ?: "\u5343\u5c9b",
                content = customMessage?.message ?: "message",
                extraMessage = customMessage?.extra ?: "extra",
                contentType = customMessage?.contentType?.toIntOrNull() ?: 1002,
                customMessage = customMessage?.extra,
                notificationId = customMessage?.appId?.toIntOrNull() ?: 1001
            )
        )
    }

    /*
     * 收到通知的回调
     * @param [context] 上下文
     * @param [message] 通知消息
     */
    override fun onNotifyMessageArrived(
        context: Context?,
        message: cn.jpush.android.api.NotificationMessage?
    ) {
        super.onNotifyMessageArrived(context, message)
        // When this notification's fields are missing, text becomes empty strings, the type
        // becomes 1002 and the id becomes 1001, unlike the click path below.
        if (context == null) return
        // 该消息已经进入通知栏，但未打开消息时回调
        MessageSender.transmitNotificationMessage(
            context, NotificationMessage(
                msgId = message?.msgId ?: "",
                title = message?.notificationTitle ?: "\u5343\u5c9b",
                content = message?.notificationContent ?: "",
                extraMessage = message?.notificationExtras ?: "",
                contentType = message?.notificationType ?: 1002,
                notificationId = message?.notificationId ?: 1001,
            )
        )
    }

    /**
     * 点击通知回调
     */
    override fun onNotifyMessageOpened(
        context: Context?,
        message: cn.jpush.android.api.NotificationMessage?
    ) {
        super.onNotifyMessageOpened(context, message)
        if (context == null) return
        // On the click path, missing text gets placeholder words, and a missing type or id reaches
        // listeners as -1.
        MessageSender.transmitNotificationClicked(
            context, NotificationMessage(
                msgId = message?.msgId ?: "msgId",
                title = message?.notificationTitle ?: "\u5343\u5c9b",
                content = message?.notificationContent ?: "message",
                extraMessage = message?.notificationExtras ?: "extra",
                contentType = message?.notificationType ?: -1,
                notificationId = message?.notificationId ?: -1
            )
        )
    }

    /**
     * 当 SDK 重新连接成功回调这个方法
     */
    override fun onConnected(context: Context?, isConnected: Boolean) {
        super.onConnected(context, isConnected)
        // This is forwarded even when context is null, so a listener's onConnected must accept a
        // null context.
        MessageSender.transmitOnConnected(context, isConnected)
    }

    /**
     * 处理极光推送与用户自定义命令的回调
     */
    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        // Command results from the SDK reach only super and are not forwarded to listeners.
        super.onCommandResult(context, message)
    }

    /**
     * 极光推送成功获取到RegisterID时的回调
     */
    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        if (context == null) return
        // The new ID is reported under code 2028, which differs from the 2021 that startPush sends
        // after resuming.
        val pushCommand = PushCommand(2028, registrationId)
        MessageSender.transmitCommandResult(context, pushCommand)
    }
}
