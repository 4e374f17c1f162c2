/*
 * Wraps one private SharedPreferences file, named "echo_sp" unless another name is given, for
 * reading and writing plain values.
 */
package tech.evmeto.base.util

import android.content.Context
import android.content.SharedPreferences
import tech.evmeto.base.base.BaseApplication

/** The app's plain settings file. */
class SPUtils(name: String = "echo_sp") {
    private val sp: SharedPreferences =
        BaseApplication.INSTANCE.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Falls back to the default also when the platform returns null, so callers always get a
     * non-null string.
     */
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    fun putString(key: String, value: String) {
        // apply writes to disk in the background, while the new value can be read at once through
        // this same object.
        sp.edit().putString(key, value).apply()
    }
}
