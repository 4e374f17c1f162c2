package com.talnotro.sharecomponent

/**
 * Where a share goes. [chineseValue] is the name carried in ShareActivity's "type" extra.
 */
enum class ShareType(val chineseValue: String) {
    WE_CHAT("微信"),
    WE_CHAT_APP("微信小程序"),
    PYQ("朋友圈"),
    QQ("QQ"),
    Q_ZONE("QQ空间"),
}
