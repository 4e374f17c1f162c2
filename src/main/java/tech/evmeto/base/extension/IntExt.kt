/*
 * Turns Int counts into display text and Int resource ids into Bitmaps or strings. Null and zero
 * show as "--" or a given placeholder.
 */
package tech.evmeto.base.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.text.DecimalFormat

/**
 * 格式化数字单位转换为k
 */
fun Int.countStr(): String {
    // Rounds with DecimalFormat and always keeps one decimal. For example, 12345 becomes "12.3k"
    // and 10000 becomes "10.0k".
    return if (this > 9999) DecimalFormat("0.0").format(
        (this.toDouble() / 1000)
    ) + "k" else "$this"
}

fun Int.resourceToBitmap(context: Context): Bitmap {
    return BitmapFactory.decodeResource(context.resources, this)
}

fun Int.resourceToString(context: Context): String {
    return context.getString(this)
}

fun Int.friendlyDecimalCountString(): String {
    return with(this.decimalLargeCount()) { first + second }
}

fun Int?.decimalLargeCount(): Pair<String, String> {
    return formatLargeNumber(this)
}

/**
 * Null counts as zero.
 */
fun Int?.isNotZero() = this?.let { it != 0 } ?: false

fun Int?.countOrHolder(holder: String = "--") = if (this.isNotZero()) toString() else holder

/**
 * 格式化数字 > 9999用k显示
 * 数字
 * 单位
 */
fun formatLargeNumber(number: Int?): Pair<String, String> {
    if (number == null || number == 0) {
        return Pair("--", "")
    }
    return if (number <= 9999) {
        Pair(number.toString(), "")
    } else {
        // This truncates instead of rounding, and drops a zero decimal. For example, 12345 becomes
        // "12.3" + "k" and 10050 becomes "10" + "k". Negative numbers take the branch above and
        // keep their plain digits.
        val thousandPart = number / 1000
        val remainderPart = number % 1000 / 100
        Pair(
            if (remainderPart > 0) "$thousandPart.$remainderPart" else "$thousandPart", "k"
        )
    }
}
