/*
 * Reads strings through the application context, so BaseApplication.INSTANCE must already be set
 * by onCreate, and formats dates.
 */
package tech.evmeto.base.extension

import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tech.evmeto.base.base.BaseApplication

fun getString(@StringRes id: Int): String = BaseApplication.INSTANCE.getString(id)

/**
 * The JVM name keeps this from clashing with the top-level getString(int), which would compile to
 * the same static signature.
 */
@JvmName("stringOf")
fun @receiver:StringRes Int.getString(): String = BaseApplication.INSTANCE.getString(this)

@JvmName("stringOf")
fun @receiver:StringRes Int.getString(vararg args: Any?): String = BaseApplication.INSTANCE.getString(this, *args)

/**
 * An invalid pattern makes SimpleDateFormat throw, and runCatching turns that into null.
 */
fun Date.format(pattern: String): String? =
    runCatching { SimpleDateFormat(pattern, Locale.getDefault()).format(this) }.getOrNull()
