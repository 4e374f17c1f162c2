package tech.evmeto.base.extension.spannable

import android.graphics.Typeface
import androidx.annotation.IntDef

/** The settings of one Text segment of [DslSpannableStringBuilder]. */
interface DslSpanBuilder {
    fun color(color: Int)
    fun background(color: Int)
    fun click(useUnderLine: Boolean = false, onClick: (() -> Unit)? = null)
    fun scale(scale: Float)
    fun typeface(typeface: Typeface)
    fun strikethrough(isStrikethrough: Boolean)
    fun fontFamily(font: String)
    fun size(size: Int)
    fun fontWeight(weight: Int)
}

/** Vertical alignment of an Image segment: 0 bottom, 1 baseline, 2 center. */
@IntDef(ImageAlignment.BOTTOM, ImageAlignment.BASELINE, ImageAlignment.CENTER)
@Retention(AnnotationRetention.SOURCE)
annotation class ImageAlignment {
    companion object {
        const val BOTTOM = 0
        const val BASELINE = 1
        const val CENTER = 2
    }
}
