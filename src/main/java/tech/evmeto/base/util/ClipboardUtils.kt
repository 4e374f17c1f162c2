package tech.evmeto.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import tech.evmeto.base.base.BaseApplication

object ClipboardUtils {

    /** Puts [text] on the system clipboard as plain text. */
    fun copyText(text: String) {
        val clipboard = BaseApplication.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
