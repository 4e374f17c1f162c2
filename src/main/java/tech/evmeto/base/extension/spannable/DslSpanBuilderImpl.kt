/*
 * Records the style choices made inside a Text block. Each setter turns on its matching isSet flag
 * and stores its value. DslSpannableStringBuilderImpl then reads those flags to decide which spans
 * to wrap the text in. A default value counts only while its flag stays false, and calling a
 * setter twice keeps the last value.
 */
package tech.evmeto.base.extension.spannable

import android.graphics.Color
import android.graphics.Typeface

class DslSpanBuilderImpl : DslSpanBuilder {

    var isSetColor = false
    /**
     * The click span also uses this color, so a clickable text with no color() call gets black.
     */
    var textColor = Color.BLACK

    var isOnClick = false
    var isUseUnderLine = false
    var onClick: (() -> Unit)? = null

    var isSetBackground = false
    var textBackgroundColor = Color.TRANSPARENT

    var isSetScale = false
    var scaleSize = 1f

    var isSetTypeface = false
    var typefaces: Typeface = Typeface.DEFAULT

    var isSetStrikethrough = false

    var isSetFontFamily = false
    var fontFamily = "sans-serif"

    var isSetSize = false
    var textSize = 12

    var isSetWeight = false
    var fontWeight = 400

    override fun color(color: Int) {
        this.isSetColor = true
        this.textColor = color
    }

    override fun background(color: Int) {
        this.isSetBackground = true
        this.textBackgroundColor = color
    }

    override fun click(
        useUnderLine: Boolean,
        onClick: (() -> Unit)?,
    ) {
        this.isOnClick = true
        this.isUseUnderLine = useUnderLine
        this.onClick = onClick
    }

    override fun scale(scale: Float) {
        this.isSetScale = true
        this.scaleSize = scale
    }

    override fun typeface(typeface: Typeface) {
        this.isSetTypeface = true
        this.typefaces = typeface
    }

    override fun strikethrough(isStrikethrough: Boolean) {
        // Unlike the other setters, this one copies its argument into the flag, so
        // strikethrough(false) clears an earlier true.
        this.isSetStrikethrough = isStrikethrough
    }

    override fun fontFamily(font: String) {
        this.isSetFontFamily = true
        this.fontFamily = font
    }

    override fun size(size: Int) {
        this.isSetSize = true
        this.textSize = size
    }

    override fun fontWeight(weight: Int) {
        this.isSetWeight = true
        this.fontWeight = weight
    }
}
