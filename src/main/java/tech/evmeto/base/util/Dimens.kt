/*
 * Converts sizes for layout and display: dp to pixels, floats to short text, and the screen size
 * in pixels.
 */
package tech.evmeto.base.util

import android.content.res.Resources
import tech.evmeto.base.base.BaseApplication
import java.math.RoundingMode
import java.text.DecimalFormat

/** dp to px. */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** At most two decimals, no trailing zeros: 1.5 → "1.5", 2.0 → "2". */
fun keepTwoDecimalsNotZeroEnd(num: Float): String =
    DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }.format(num)

object ScreenUtil {
    // A null context falls back to the application, so the size still comes from its display
    // metrics.
    fun getScreenWidth(context: android.content.Context?): Int = (context ?: BaseApplication.INSTANCE).resources.displayMetrics.widthPixels
    fun getScreenHeight(context: android.content.Context?): Int = (context ?: BaseApplication.INSTANCE).resources.displayMetrics.heightPixels
}
