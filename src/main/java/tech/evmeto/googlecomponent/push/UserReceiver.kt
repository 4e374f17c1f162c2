/*
 * Receives push callbacks from the EngageLab common receiver and forwards each one to
 * MessageSender, always calling the superclass handler first. Clicked and arrived notifications
 * and custom messages are each rebuilt as a tech.evmeto.jpush.NotificationMessage, with fallback
 * values for null fields. Connection status changes pass straight through as a boolean. Callbacks
 * with a null context or message are dropped after the super call, so MessageSender never sees
 * them.
 */
package tech.evmeto.googlecomponent.push

import android.content.Context
import com.engagelab.privates.common.component.MTCommonReceiver
import com.engagelab.privates.push.api.CustomMessage
import com.engagelab.privates.push.api.NotificationMessage
import tech.evmeto.jpush.MessageSender

/**
 * Forwards push callbacks to MessageSender, converting each push message into
 * tech.evmeto.jpush.NotificationMessage.
 */
class UserReceiver : MTCommonReceiver() {

    companion object {
        const val TAG = "UserReceiver"
    }


    override fun onNotificationClicked(
        context: Context?,
        notificationMessage: NotificationMessage?,
    ) {
        // The superclass handler runs before the null checks, so it still receives null arguments;
        // only the forwarding below is skipped for them.
        super.onNotificationClicked(context, notificationMessage)

        if (notificationMessage == null) return
        if (context == null) return
        // Clicks and arrivals use the same mapping: a null id or content becomes "", a null title
        // becomes "千岛", and contentType is always 1002.
        MessageSender.transmitNotificationClicked(
            context, tech.evmeto.jpush.NotificationMessage(
                notificationMessage.messageId ?: "",
                notificationMessage.title ?: "千岛",
                notificationMessage.content ?: "",
                "",
                contentType = 1002,
                notificationId = notificationMessage.notificationId
            )
        )
    }

    /**
     * Here context is non-null, so the status flag is forwarded without any guard.
     */
    override fun onConnectStatus(context: Context, enable: Boolean) {
        super.onConnectStatus(context, enable)
        MessageSender.transmitOnConnected(context, enable)

    }

    // 自定义消息到来
    override fun onCustomMessage(context: Context?, customMessage: CustomMessage?) {
        super.onCustomMessage(context, customMessage)
        if (customMessage == null) return
        // Example: a platformMessageId of "42" gives notificationId 42, while "abc" or null both
        // give 1001; a contentType of "7" gives 7, while "x" gives 1002.
        if (context == null) return
        // Custom messages use placeholder text where notifications use empty strings. A null
        // contentType gives contentType 1002, and a null platformMessageId gives notificationId 1001.
        MessageSender.transmitCustomMessage(
            context, tech.evmeto.jpush.NotificationMessage(
                customMessage.messageId ?: "msgId",
                customMessage.title ?: "千岛",
                customMessage.content ?: "message",
                "extra",
                contentType = customMessage.contentType?.toIntOrNull() ?: 1002,
                customMessage = customMessage.content,
                notificationId = customMessage.platformMessageId?.toIntOrNull() ?: 1001
            ))

    }

    // 通知到来
    override fun onNotificationArrived(
        context: Context?,
        notificationMessage: NotificationMessage?,
    ) {
        super.onNotificationArrived(context, notificationMessage)
        if (notificationMessage == null) return
        if (context == null) return
        // Arrivals go to transmitNotificationMessage and clicks to transmitNotificationClicked;
        // both build the payload the same way, and notificationId is copied as it is rather than
        // parsed.
        MessageSender.transmitNotificationMessage(
            context, tech.evmeto.jpush.NotificationMessage(
                notificationMessage.messageId ?: "",
                notificationMessage.title ?: "千岛",
                notificationMessage.content ?: "",
                "",
                contentType = 1002,
                notificationId = notificationMessage.notificationId
            )
        )
    }

}
