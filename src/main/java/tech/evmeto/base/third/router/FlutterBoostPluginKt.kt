/*
 * Stores and reads the JSON list of Flutter route paths under one MMKV key, giving an empty string
 * when unset.
 */
@file:JvmName("FlutterBoostPluginKt")

package tech.evmeto.base.third.router

import tech.evmeto.base.third.util.MMKVUtil

fun getFlutterAllPath(): String {
    return MMKVUtil.mmkv.decodeString("flutter_all_path") ?: ""
}

fun setFlutterAllPath(value: String) {
    MMKVUtil.mmkv.encode("flutter_all_path", value)
}
