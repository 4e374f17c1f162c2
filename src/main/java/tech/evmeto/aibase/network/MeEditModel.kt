/*
 * Data class of profile fields that are all nullable and default to null, so an instance can be
 * built with any subset of them passed by name.
 */
package tech.evmeto.aibase.network

data class MeEditModel(
    var avatar: String? = null,  // 地址
    var gender: String? = null,
    var nickName: String? = null,
    var city: String? = null,
    var country: String? = null,
    var district: String? = null,
    var intro: String? = null,
    var province: String? = null,
    var status: String? = null,
    var type: String? = null,
    var updatedAt: String? = null,
    var dataValue: String? = null
)
