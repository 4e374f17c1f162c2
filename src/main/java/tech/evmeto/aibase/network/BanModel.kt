/*
 * Mutable record of a block on a user, with numeric fields defaulting to zero and text fields to
 * null.
 */
package tech.evmeto.aibase.network

class BanModel {
    var blockType: Int = 0 // 屏蔽的类型
    var count: Int = 0
    var status: Int = 0 // 屏蔽状态
    /**
     * Kept as a raw string; no date parsing happens here.
     */
    var expiredTime: String? = null // 屏蔽过期时间
    var createTime: String? = null// 创建时间
    var reason: String? = null// 屏蔽理由
    var userId: String? = null
}
