package tech.evmeto.jpush

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * 自定义接收器
 */
class JPushReceiver : JPushMessageReceiver() {

    override fun onMessage(p0: Context?, p1: CustomMessage?) {
        super.onMessage(p0, p1)
        // super runs first, so the SDK's own handling happens even when context is null and
        // nothing is dispatched.
        if (p0 == null) return
        /* 自定义消息不会展示在通知栏，完全要开发者写代码去处理 */
        MessageSender.transmitCustomMessage(
            p0, NotificationMessage(
                msgId = p1?.messageId ?: "msgId",
                title = p1?.title ?: "\u5343\u5c9b",
                content = p1?.message ?: "message",
                extraMessage = p1?.extra ?: "extra",
                contentType = p1?.contentType?.toIntOrNull() ?: 1002,
                customMessage = p1?.extra,
                notificationId = p1?.appId?.toIntOrNull() ?: 1001
            )
        )
    }

    /*
     * 收到通知的回调
     * @param [context] 上下文
     * @param [message] 通知消息
     */
    override fun onNotifyMessageArrived(
        p0: Context?,
        p1: cn.jpush.android.api.NotificationMessage?
    ) {
        super.onNotifyMessageArrived(p0, p1)
        if (p0 == null) return
        // 该消息已经进入通知栏，但未打开消息时回调
        MessageSender.transmitNotificationMessage(
            p0, NotificationMessage(
                msgId = p1?.msgId ?: "",
                title = p1?.notificationTitle ?: "\u5343\u5c9b",
                content = p1?.notificationContent ?: "",
                extraMessage = p1?.notificationExtras ?: "",
                contentType = p1?.notificationType ?: 1002,
                notificationId = p1?.notificationId ?: 1001,
            )
        )
    }

    /**
     * 点击通知回调
     */
    override fun onNotifyMessageOpened(
        p0: Context?,
        p1: cn.jpush.android.api.NotificationMessage?
    ) {
        super.onNotifyMessageOpened(p0, p1)
        if (p0 == null) return
        MessageSender.transmitNotificationClicked(
            p0, NotificationMessage(
                msgId = p1?.msgId ?: "msgId",
                title = p1?.notificationTitle ?: "\u5343\u5c9b",
                content = p1?.notificationContent ?: "message",
                extraMessage = p1?.notificationExtras ?: "extra",
                contentType = p1?.notificationType ?: -1,
                notificationId = p1?.notificationId ?: -1
            )
        )
    }

    /**
     * 当 SDK 重新连接成功回调这个方法
     */
    override fun onConnected(p0: Context?, p1: Boolean) {
        super.onConnected(p0, p1)
        // This callback does not check for null, so a null context reaches the listeners
        // unchanged.
        MessageSender.transmitOnConnected(p0, p1)
    }

    /**
     * 处理极光推送与用户自定义命令的回调
     */
    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        // Command results are not forwarded to listeners.
        super.onCommandResult(context, message)
    }

    /**
     * 极光推送成功获取到RegisterID时的回调
     */
    override fun onRegister(p0: Context?, p1: String?) {
        super.onRegister(p0, p1)
        if (p0 == null) return
        // Command 2028 carries the new registration ID. startPush and stopPush report 2021 and
        // 2022 through the same channel.
        val pushCommand = PushCommand(2028, p1)
        MessageSender.transmitCommandResult(p0, pushCommand)
    }
}
