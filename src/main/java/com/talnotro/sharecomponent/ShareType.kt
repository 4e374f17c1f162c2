package com.talnotro.sharecomponent

/**
 * Where a share goes. [chineseValue] is the name carried in ShareActivity's "type" extra.
 */
enum class ShareType(val chineseValue: String) {
    QQ("QQ"),
    Q_ZONE("QQ空间"),
}
