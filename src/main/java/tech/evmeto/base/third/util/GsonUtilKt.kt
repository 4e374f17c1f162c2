/*
 * Provides extension shortcuts over GsonUtil. toJson serializes any value, String.toBean parses
 * text, and Any.toBean converts an object by serializing it and then parsing the result, for
 * example a Map into a data class.
 */
@file:JvmName("GsonUtilKt")

package tech.evmeto.base.third.util

import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

fun <T> T.toJson(): String {
    return GsonUtil.toJson(this)
}

fun <T> T.toJson(type: Type): String {
    return GsonUtil.toJson(this, type)
}

/**
 * A String receiver picks this overload over Any.toBean, so the text is parsed rather than
 * serialized again as a quoted string.
 */
inline fun <reified T> String.toBean(): T {
    return GsonUtil.fromJson(this)
}

fun <T> String.toBean(type: Type): T {
    return GsonUtil.fromJson(this, type)
}

fun <T> String.toBean(classZ: Class<T>): T {
    return GsonUtil.fromJson(this, classZ)
}

fun <T> String.toBeanOrNull(classZ: Class<T>): T? {
    // Only JsonSyntaxException becomes null; other failures still throw.
    return try {
        GsonUtil.fromJson(this, classZ)
    } catch (e: JsonSyntaxException) {
        null
    }
}

/**
 * 重写 toBean 处理Any 类型 相当于 Obj.toJson().toBean()
 */
inline fun <reified T> Any.toBean(): T {
    return GsonUtil.fromJson(this.toJson())
}

fun <T> Any.toBean(type: Type): T {
    return GsonUtil.fromJson(this.toJson(), type)
}

fun <T> Any.toBean(classZ: Class<T>): T {
    return GsonUtil.fromJson(this.toJson(), classZ)
}

fun <T> Any.toBeanOrNull(classZ: Class<T>): T? {
    return try {
        GsonUtil.fromJson(this.toJson(), classZ)
    } catch (e: JsonSyntaxException) {
        null
    }
}
