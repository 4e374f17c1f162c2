package tech.evmeto.base.util

import android.util.Log

/** Debug log under the app's tag. */
fun d(msg: String) {
    Log.d("echo", msg)
}

/** The receiver form of [d]: `"text".d()`. */
@JvmName("dReceiver")
fun String.d() = d(this)
