package tech.evmeto.jpush

import android.content.Context

/**
 * 推送消息监听，由 [PushManager.addPushReceiver] 添加，[MessageSender] 在主线程回调
 */
interface IPushReceiver {

    /** 通知到达（已展示在通知栏） */
    fun onReceiveNotification(context: Context, message: NotificationMessage)

    /** 通知被点击 */
    fun onNotificationClicked(context: Context, message: NotificationMessage)

    /** 自定义（透传）消息 */
    fun onMessageReceived(context: Context, message: NotificationMessage)

    /** 命令结果：2021 恢复推送，2022 停止推送，2028 注册成功（token 为 Registration ID） */
    fun onCommandResult(context: Context, command: PushCommand)

    /** 与推送服务的连接状态 */
    fun onConnected(context: Context?, isConnected: Boolean)
}
