package tech.evmeto.aibase.entity

/*
* 服务号通知配置
* */
data class ConfigFollowsServiceAccountModel(
    val custom: ConfigNotificationCustomModel? = null,
)
