package tech.evmeto.base.util

import java.util.Locale

object LanguageUtils {
    /** The app's language as a BCP 47 tag, e.g. zh-CN. */
    fun getAppBcp47Language(): String = Locale.getDefault().toLanguageTag()
}
