/*
 * Groups the per-event notification settings for the service account, with one nullable sub-model
 * per event type. Gson fills it from JSON keys that match the property names.
 */
package tech.evmeto.aibase.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an event key missing from the JSON leaves that setting null
 * and callers must check each one. The snake_case names are the JSON keys themselves, while
 * jumpOrder takes its key from the annotation.
 */
data class ConfigNotificationCustomModel(
    val comment_published: ConfigNotificationCustomSubModel? = null,  // 评论动态
    val post_published: ConfigNotificationCustomSubModel? = null,  // 发布动态
    val wishlist_marked: ConfigNotificationCustomSubModel? = null,  // 市场心愿单有更新
    val express_send: ConfigNotificationCustomSubModel? = null,  // 快递更新
    val stock_published: ConfigNotificationCustomSubModel? = null,  // C2C（平台售）上架
    val stock_order: ConfigNotificationCustomSubModel? = null,  // C2C（平台售）变更
    val stock_buyer: ConfigNotificationCustomSubModel? = null,  // 心愿匹配
    val auction_called: ConfigNotificationCustomSubModel? = null,  // 竞拍被刷新
    val auction_published: ConfigNotificationCustomSubModel? = null,  // 竞拍上架
    val c2c_published: ConfigNotificationCustomSubModel? = null,  // C2C（平台购）上架
    val c2c_order: ConfigNotificationCustomSubModel? = null,  // C2C（平台购）约单
    val im: ConfigNotificationCustomSubModel? = null,  // 消息提醒
    val b2c: ConfigNotificationCustomSubModel? = null,  // 平台预约鉴定
    val express_published: ConfigNotificationCustomSubModel? = null,  // 寄快递快递
    @SerializedName("jump_order") val jumpOrder: ConfigNotificationCustomSubModel? = null,  // 跳单
)
