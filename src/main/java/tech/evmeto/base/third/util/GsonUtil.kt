/*
 * Holds one Gson built with BaseExclusionStrategy, used by every helper here and in GsonUtilKt.
 * The reified helpers build a TypeToken so that generic targets such as List<String> keep their
 * element type.
 */
package tech.evmeto.base.third.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtil {

    val gson: Gson = GsonBuilder().setExclusionStrategies(
        BaseExclusionStrategy()
    ).create()

    //序列化
    fun <T> toJson(instance: T): String {
        return gson.toJson(instance)
    }

    /**
     * 反序列化 失败返回null
     *
     * @param jsonStr 字符串
     */
    inline fun <reified T> fromJsonOrNull(jsonStr: String): T? {
        // Any exception thrown while parsing is swallowed and turned into null.
        return runCatching { gson.fromJson<T>(jsonStr, object : TypeToken<T>() {}.type) }.getOrNull()
    }

    //反序列化 集合
    inline fun <reified T> fromJson(jsonStr: String): T {
        return gson.fromJson(jsonStr, object : TypeToken<T>() {}.type)
    }

    //反序列化 vo
    fun <T> fromJson(jsonStr: String, type: Type): T {
        return gson.fromJson(jsonStr, type)
    }

    //反序列化 vo
    fun <T> fromJson(jsonStr: String, classZ: Class<T>): T {
        return gson.fromJson(jsonStr, classZ)
    }

    fun <T> toJson(instance: T, type: Type): String {
        return gson.toJson(instance, type)
    }
}
