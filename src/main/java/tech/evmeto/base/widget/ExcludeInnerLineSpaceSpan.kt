package tech.evmeto.base.widget

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Gives every line exactly [height] px: the font's ascent and descent are scaled to that height,
 * so no extra space is left between lines.
 */
class ExcludeInnerLineSpaceSpan(private val height: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        val originHeight = fm.descent - fm.ascent
        if (originHeight <= 0) return
        val ratio = height * 1f / originHeight
        fm.descent = Math.round(fm.descent * ratio)
        fm.ascent = fm.descent - height
    }
}
