/*
 * Styles text for TextViews with Android spans. Each to*Span helper copies the text into a
 * SpannableString and sets one span over a range, so calls can be chained on each other's results.
 * The span classes below change the typeface, reserve blank width, or draw an image with side
 * margins and optional vertical centring. toSpannable sets the built text on a TextView.
 */
package tech.evmeto.base.extension.spannable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import tech.evmeto.base.base.BaseApplication

/**
 * The helpers below put one span over [range] of the text; `range.last` is the exclusive end, so
 * `0..text.length` covers the whole text.
 */
private fun CharSequence.span(range: IntRange, what: Any): CharSequence =
    SpannableString(this).apply {
        // SpannableString copies the spans already on a Spanned source, so spans from earlier
        // helpers survive. Only the end is clamped: 0..99 on "Hello" spans 0 to 5. The start is
        // not clamped.
        setSpan(what, range.first, range.last.coerceAtMost(length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

fun toColorSpan(text: CharSequence, range: IntRange, color: Int) = text.span(range, ForegroundColorSpan(color))

fun toBackgroundColorSpan(text: CharSequence, range: IntRange, color: Int) = text.span(range, BackgroundColorSpan(color))

fun toScaleSpan(text: CharSequence, range: IntRange, scale: Float) = text.span(range, RelativeSizeSpan(scale))

fun toClickSpan(text: CharSequence, range: IntRange, color: Int, underline: Boolean, onClick: (() -> Unit)?) =
    text.span(range, object : ClickableSpan() {
        override fun onClick(widget: View) {
            // A null onClick leaves the range clickable, but a tap does nothing.
            onClick?.invoke()
        }

        // Sets the colour and underline itself, in place of the TextView's default link style.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    })

fun toCustomTypeFaceSpan(text: CharSequence, typeface: Typeface, range: IntRange) =
    text.span(range, CustomTypefaceSpan(typeface))

fun toStrikethroughSpan(text: CharSequence, range: IntRange) = text.span(range, StrikethroughSpan())

fun toFontFamilySpan(text: CharSequence, range: IntRange, family: String) = text.span(range, TypefaceSpan(family))

/** [size] in dp. */
fun toSizeSpan(text: CharSequence, size: Int, range: IntRange) = text.span(range, AbsoluteSizeSpan(size, true))

/** [weight] 100..1000; 600 and above draws bold. */
fun toFontWeightSpan(text: CharSequence, weight: Int, range: IntRange) =
    text.span(range, CustomTypefaceSpan(Typeface.create(Typeface.DEFAULT, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)))

fun toImageSpan(
    text: CharSequence,
    drawableRes: Int,
    objectRange: IntRange,
    alignment: Int,
    marginLeft: Int,
    marginRight: Int,
    width: Int,
    height: Int,
    imageColor: Int?,
): CharSequence {
    // mutate gives this span its own drawable state, so the bounds and tint set below do not reach
    // other users of the same resource. A resource that fails to load returns the text unchanged.
    val drawable = ContextCompat.getDrawable(BaseApplication.INSTANCE, drawableRes)?.mutate() ?: return text
    // A width or height of zero or less falls back to the drawable's own size.
    drawable.setBounds(
        0, 0,
        if (width > 0) width else drawable.intrinsicWidth,
        if (height > 0) height else drawable.intrinsicHeight
    )
    // SRC_IN paints imageColor over the drawable's opaque pixels, so only its shape stays.
    imageColor?.let { drawable.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
    return text.span(objectRange, MarginImageSpan(drawable, alignment, marginLeft, marginRight))
}

/** Draws with the given typeface. */
class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
    /**
     * Measure and draw use the same typeface, so the measured width matches what is drawn. The
     * empty family passed to TypefaceSpan is not used by either.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

/** Blank room of [width] px. */
class MarginSpan(private val width: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = width

    /**
     * Draws nothing; only the width returned by getSize is reserved.
     */
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
}

/** An image with room to its left and right, aligned as [ImageAlignment] says. */
class MarginImageSpan(
    drawable: Drawable,
    private val alignment: Int,
    private val marginLeft: Int,
    private val marginRight: Int,
) : ImageSpan(drawable, if (alignment == ImageAlignment.BASELINE) ALIGN_BASELINE else ALIGN_BOTTOM) {

    /**
     * Adds both margins to the image width, so the following text moves right. For example, a 24
     * px image with margins of 4 and 8 takes 36 px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + marginLeft + marginRight

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (alignment != ImageAlignment.CENTER) {
            super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint)
            return
        }
        val d = drawable
        // save and restore undo the translation, so later drawing is not shifted.
        canvas.save()
        // Centres the image between the line's top and bottom. For example, top 0, bottom 40 and
        // an image 20 high draw it at 10.
        canvas.translate(x + marginLeft, (top + bottom - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}

/**
 * Builds the text from the segments of [block], shows it, and makes its click segments work.
 */
fun TextView.toSpannable(block: DslSpannableStringBuilder.() -> Unit) {
    val builder = DslSpannableStringBuilderImpl()
    builder.block()
    text = builder.build()
    // A ClickableSpan receives taps only through a link movement method, so one is set when the
    // builder reports hadClick.
    if (builder.hadClick) movementMethod = CustomLinkMovementMethod()
}
