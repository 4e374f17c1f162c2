/*
 * Wraps MMKV key-value storage. init must run before the first use of mmkv or mmkvMulti, which are
 * created lazily and throw otherwise. Typed decode helpers return defaults for missing keys, and
 * getByKey and decodeAny parse stored JSON strings through toBean.
 */
package tech.evmeto.base.third.util

import android.content.Context
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MMKVUtil {
    //非多进程
    const val DEFAULT = "DefaultMMKV"

    //多进程
    const val MULTI = "DefaultMultiProcess"

    /**
     * Once created the instance is cached, so the init check runs only on first access.
     */
    val mmkv: MMKV by lazy(LazyThreadSafetyMode.NONE) {
        if (!isInit)
            throw RuntimeException("please init MMKVUtil first")
        MMKV.defaultMMKV()
    }

    val mmkvMulti: MMKV by lazy(LazyThreadSafetyMode.NONE) {
        if (!isInit)
            throw RuntimeException("please init MMKVUtil first")
        MMKV.mmkvWithID(
            MULTI,
            MMKV.MULTI_PROCESS_MODE
        )
    }

    @Volatile
    private var isInit = false

    fun init(context: Context, isDebug: Boolean) {
        // Debug builds keep MMKV's default logging, while other builds log errors only.
        isInit = true
        if (isDebug) {
            MMKV.initialize(context)
        } else {
            MMKV.initialize(context, MMKVLogLevel.LevelError)
        }
    }

    inline fun <reified T> getByKey(key: String): T? {
        // A missing key gives null, but stored text that is not valid JSON for T throws from Gson.
        return mmkv.decodeString(key, null)?.toBean<T>()
    }

    inline fun decodeInt(key: String, defValue: Int = 0): Int {
        return mmkv.decodeInt(key, defValue)
    }

    inline fun decodeFloat(key: String, defValue: Float = 0f): Float {
        return mmkv.decodeFloat(key, defValue)
    }

    inline fun decodeLong(key: String, defValue: Long = 0): Long {
        return mmkv.decodeLong(key, defValue)
    }

    inline fun decodeString(key: String, default: String = ""): String {
        // A null from MMKV becomes an empty string, so callers never see null.
        return mmkv.decodeString(key, default) ?: ""
    }

    inline fun decodeStringSet(key: String, default: Set<String> = emptySet()): Set<String> {
        return mmkv.decodeStringSet(key, default)
    }

    inline fun decodeBoolean(key: String, defValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    inline fun decodeAny(key: String): JsonObject? {
        return mmkv.decodeString(key, null)?.toBean<JsonObject>()
    }

    inline fun removeValueForKey(key: String) {
        mmkv.removeValueForKey(key)
    }
}
