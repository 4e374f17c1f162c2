/*
 * Each constant names a storage key, and its enum name is the key string. All constants read and
 * write string or long values in one MMKV instance, opened lazily on first use under
 * ACCOUNT_CONFIG.
 */
package tech.evmeto.base.util.account

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

enum class EchoAccountEnum {
    USER_ID, // 用户ID
    USER_TOKEN, // 用户TOKEN
    REFRESH_TOKEN, // 刷新TOKEN
    TOKEN_RECORD_TIME, // TOKEN记录时间戳
    LOGIN_EXPIRES_IN, // 登录有效期
    MULTI_ACCOUNT_USER_INFO, // 多用户信息
    LAST_REFRESH_TOKEN_TIME; // 最后一次刷新TOKEN的时间戳

    fun putString(value: String) {
        // commit runs after the put, so the value is written before the call returns.
        mmkv.putString(name, value).commit()
    }

    fun putLong(value: Long) {
        mmkv.putLong(name, value).commit()
    }

    fun getStringValue(): String {
        // A missing key reads as an empty string, never null.
        return mmkv.decodeString(name, "") ?: ""
    }

    fun getLongValue(): Long {
        // A missing key reads as 0.
        return mmkv.decodeLong(name, 0)
    }

    companion object {
        private const val ACCOUNT_CONFIG = "echo_account_config"
        private val mmkv: MMKV by lazy(LazyThreadSafetyMode.NONE) { EchoSecretMmkv.get(ACCOUNT_CONFIG) }
    }
}
