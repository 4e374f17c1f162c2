/*
 * Holds one push notification's id, title, content and extra text, plus optional protocol, type,
 * custom message and notification id.
 */
package tech.evmeto.jpush

data class NotificationMessage(
    var msgId: String,
    var title: String,
    var content: String,
    var extraMessage: String,
    var protocol: String? = null,
    var contentType: Int? = null,
    var customMessage: String? = null,
    var notificationId : Int? =null
)
