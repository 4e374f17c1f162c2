/*
 * Immutable data class wrapping one required code string; equality compares that code.
 */
package tech.evmeto.aibase.network

data class LoginWechatUser(
    val code: String
)
