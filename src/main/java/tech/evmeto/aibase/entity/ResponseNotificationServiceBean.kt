package tech.evmeto.aibase.entity

/**
 * 消息通知 服务号配置信息
 */
data class ResponseNotificationServiceBean(
    val notificationServiceAccount: ConfigFollowsServiceAccountModel? = null,
)
