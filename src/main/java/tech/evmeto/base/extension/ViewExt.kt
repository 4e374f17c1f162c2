/*
 * Small view helpers for visibility and clicks, plus a check for the main thread.
 */
package tech.evmeto.base.extension

import android.os.Looper
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/**
 * A thread without a looper has a null myLooper, so the check returns false there.
 */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
