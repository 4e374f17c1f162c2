package tech.evmeto.base.util

import android.util.Log

/** Debug log under the app's tag. */
fun d(msg: String) {
    Log.d("echo", msg)
}
