/*
 * Builds a SpannableStringBuilder from DSL calls and appends each piece in the order Text, Image
 * and Space are called. Text runs its style block on a fresh DslSpanBuilderImpl. It then passes
 * the string through the span helpers one after another, each taking the previous result, and
 * appends the final result. Image and Space each append one character that carries an image span
 * or a margin span. build returns the builder itself, so later DSL calls still change what it
 * returned.
 */
package tech.evmeto.base.extension.spannable

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.DrawableRes

class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {
    private val builder = SpannableStringBuilder()
    /**
     * Set once any Text call asks for a click and never reset, so callers can tell whether the
     * result holds click spans.
     */
    var hadClick = false

    override fun Text(
        text: String,
        method: (DslSpanBuilder.() -> Unit)?,
    ) {
        // A new style builder for each call keeps one Text's flags from carrying over into the
        // next.
        val dslSpanBuilder = DslSpanBuilderImpl()
        method?.invoke(dslSpanBuilder)

        var styled: CharSequence = text
        if (dslSpanBuilder.isSetColor) {
            styled =
                toColorSpan(
                    styled,
                    0..text.length,
                    dslSpanBuilder.textColor,
                )
        }
        if (dslSpanBuilder.isSetBackground) {
            styled =
                toBackgroundColorSpan(
                    styled,
                    0..text.length,
                    dslSpanBuilder.textBackgroundColor,
                )
        }
        if (dslSpanBuilder.isSetScale) {
            styled =
                toScaleSpan(
                    styled,
                    0..text.length,
                    dslSpanBuilder.scaleSize,
                )
        }

        if (dslSpanBuilder.isOnClick) {
            hadClick = true
        }
        // For example, Text("Hi") { color(RED); click(true) {} } applies the color span first,
        // then the click span with RED and underline enabled.
        if (dslSpanBuilder.isOnClick) {
            styled =
                toClickSpan(
                    styled,
                    0..text.length,
                    dslSpanBuilder.textColor,
                    dslSpanBuilder.isUseUnderLine,
                    dslSpanBuilder.onClick,
                )
        }
        if (dslSpanBuilder.isSetTypeface) {
            styled =
                toCustomTypeFaceSpan(
                    styled,
                    dslSpanBuilder.typefaces,
                    0..text.length,
                )
        }

        if (dslSpanBuilder.isSetStrikethrough) {
            styled = toStrikethroughSpan(styled, 0..text.length)
        }

        if (dslSpanBuilder.isSetFontFamily) {
            styled =
                toFontFamilySpan(
                    styled,
                    0..text.length,
                    dslSpanBuilder.fontFamily,
                )
        }

        if (dslSpanBuilder.isSetSize) {
            styled =
                toSizeSpan(
                    styled,
                    dslSpanBuilder.textSize,
                    0..text.length,
                )
        }

        if (dslSpanBuilder.isSetWeight) {
            styled =
                toFontWeightSpan(
                    styled,
                    dslSpanBuilder.fontWeight,
                    0..text.length,
                )
        }

        builder.append(styled)
    }

    override fun Image(
        @DrawableRes imageRes: Int,
        @ImageAlignment verticalAlignment: Int,
        marginLeft: Int,
        marginRight: Int,
        width: Int,
        height: Int,
        tintColor: Int?,
    ) {
        val spanImage =
            toImageSpan(
                text = "1",
                drawableRes = imageRes,
                objectRange = 0..1,
                alignment = verticalAlignment,
                marginLeft = marginLeft,
                marginRight = marginRight,
                width = width,
                height = height,
                imageColor = tintColor,
            )
        builder.append(spanImage)
    }

    override fun Space(width: Int) {
        val spanSpace = SpannableString(" ")
        // The margin span gives the single space the requested width.
        spanSpace.setSpan(MarginSpan(width), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spanSpace)
    }

    /**
     * Returns the live builder rather than a copy.
     */
    fun build(): SpannableStringBuilder = builder
}
