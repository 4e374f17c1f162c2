/*
 * Text view that wraps its text in a line-height span and can place drawables inline, with
 * optional tint, size and highlighted characters. Plain text gets an ExcludeInnerLineSpaceSpan
 * over its whole length. With a drawable resource, the text becomes a String with one placeholder
 * character per drawable at its start or end, and pairToSpannable lays image spans, highlight
 * colors and the line-height span over it. XML attributes fill the fields and the text is rebuilt
 * once at the end of setup; the gravity and padding setters rebuild it from the text with
 * placeholders removed.
 */
package tech.evmeto.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.DrawableRes

import com.aries.ui.view.radius.RadiusTextView

import java.util.regex.Pattern

import tech.lansarex.kuril.theme.setColorFilterCompat
import tech.evmeto.base.R

open class EchoTextView : RadiusTextView {

    /**
     * -1 means the text size is used as the line height.
     */
    var extraLineHeight = -1

    private var imageResource = 0

    var imageGravity = Gravity.START

    val replaceString = "图"

    var drawablePadding = 0

    /**
     * Null leaves each drawable at its intrinsic size; a value makes it square.
     */
    var drawableSize: Int? = null

    var highLightStr: String? = null

    var highLightColor = 0

    var drawableColor: Int? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs, defStyleAttr)
    }


    private fun initView(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) {
        // Set before the early return so views built in code also get the default highlight color.
        highLightColor = context.resources.getColor(R.color.colorPrimary)
        if (attrs == null && defStyleAttr == 0) return

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.EchoTextView,
            defStyleAttr,
            0
        )
        val lineHeight = array.getDimension(R.styleable.EchoTextView_echoLineHeight, -1f)
        if (lineHeight != -1f) {
            extraLineHeight = lineHeight.toInt()
        }
        // imageResource is still unset here, so these calls take the plain line-height path; when
        // echoText is a reference, the resource lookup runs next and sets the same text again.
        val stringEchoText = array.getString(R.styleable.EchoTextView_echoText)
        if (stringEchoText != null) {
            setEchoText(stringEchoText)
        }
        val stringResEchoText = array.getResourceId(R.styleable.EchoTextView_echoText, 0)
        if (stringResEchoText != 0) {
            val text = context.getString(stringResEchoText) ?: ""
            setEchoText(text)
        }
        val gravity = array.getInt(R.styleable.EchoTextView_echoGravity, -1)
        if (gravity != -1) {
            imageGravity = gravity
        }

        val drawableResId = array.getResourceId(
            R.styleable.EchoTextView_echoDrawable,
            0
        )
        if (drawableResId != 0) {
            imageResource = drawableResId
        }

        val padding = array.getDimension(R.styleable.EchoTextView_echoDrawablePadding, -1f)
        if (padding != -1f) {
            drawablePadding = padding.toInt()
        }
        val size = array.getDimension(
            R.styleable.EchoTextView_echoDrawableSize,
            -1f
        )
        if (size != -1f) {
            drawableSize = size.toInt()
        }
        // A color given as 0 counts as unset; a color reference is resolved again through
        // resources and replaces the value from getColor.
        val highLightRes = array.getColor(R.styleable.EchoTextView_echoHighLightColor, 0)

        if (highLightRes != 0) {
            highLightColor = highLightRes
        }

        val highLightResId = array.getResourceId(
            R.styleable.EchoTextView_echoHighLightColor,
            0
        )

        if (highLightResId != 0) {
            highLightColor = context.resources.getColor(highLightResId)
        }


        val color = array.getColor(R.styleable.EchoTextView_echoDrawableColor, 0)

        if (color != 0) {
            drawableColor = color
        }

        val colorResId = array.getResourceId(
            R.styleable.EchoTextView_echoDrawableColor,
            0
        )

        if (colorResId != 0) {
            drawableColor = context.resources.getColor(colorResId)
        }

        array.recycle()
        // Rebuilds the text now shown, so an XML drawable is added only here, after every
        // attribute is read.
        if (imageResource != 0) {
            setEchoText(text, imageResource)
        } else {
            setEchoText(text)
        }
    }


    fun setEchoText(text: CharSequence) {
        // The drawable path also applies highlighting; the plain path below sets only the
        // line-height span.
        if (imageResource != 0) {
            setEchoText(text, imageResource)
            return
        }
        val lineHeight = if (extraLineHeight == -1) {
            textSize.toInt()
        } else {
            extraLineHeight
        }
        // A SpannableStringBuilder argument gets the span on the caller's own object; other text
        // is copied first.
        val stringBuilder = if (text is SpannableStringBuilder) {
            text.setSpan(
                ExcludeInnerLineSpaceSpan(lineHeight), 0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text
        } else {
            val copy = SpannableStringBuilder(text)
            copy.setSpan(
                ExcludeInnerLineSpaceSpan(
                    lineHeight
                ), 0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            copy
        }
        setText(stringBuilder)
    }


    fun setEchoText(text: CharSequence, @DrawableRes vararg resource: Int) {
        // Each resource id becomes its own drawable and so its own placeholder.
        val drawables = resource.map { context.resources.getDrawable(it) }.toTypedArray()
        setEchoTextDrawable(text, *drawables)
    }

    fun setEchoTextDrawable(text: CharSequence, vararg drawables: Drawable) {
        // toString drops any spans of the given text, so only the spans built here reach the view.
        setText(pairToSpannable(calculateDrawablePositionByDrawable(drawables, text.toString())))
    }


    private fun pairToSpannable(
        pair: Pair<List<DrawableReplaceStrBean>, String>,
    ): SpannableStringBuilder {
        val list = pair.first
        val resultStr = pair.second
        val spannableStringBuilder = SpannableStringBuilder(resultStr)
        val lineHeight = if (extraLineHeight == -1) {
            textSize.toInt()
        } else {
            extraLineHeight
        }

        // Image spans go over the placeholders first, then highlight colors, then one line-height
        // span over the whole string.
        list.forEach {
            spannableDrawable(spannableStringBuilder, it)
        }

        spannableHighLight(spannableStringBuilder, resultStr)

        spannableLineHeight(spannableStringBuilder, lineHeight, resultStr)

        return spannableStringBuilder
    }


    private fun spannableDrawable(
        drawableSpannable: SpannableStringBuilder, bean: DrawableReplaceStrBean
    ) {
        drawableSpannable.setSpan(
            CenterAlignImageSpan(
                bean.drawable, drawablePadding, imageGravity
            ), bean.startPosition, bean.endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun spannableHighLight(
        spannable: SpannableStringBuilder, resultStr: String
    ) {
        if (highLightStr == null) {
            return
        }
        // Each character of the trimmed string is matched on its own, case-insensitively and
        // literally through Pattern.quote; e.g. " Ab " in "a bAB" colors indices 0 and 3 for a,
        // and 2 and 4 for b, not just an "Ab" run. Indices refer to resultStr, placeholders
        // included.
        val trimmedHighLight = highLightStr!!.trim()
        val charArray = trimmedHighLight.toCharArray()
        for (i in charArray.indices) {
            val p = Pattern.compile("(?i)" + Pattern.quote(charArray[i].toString()))

            val m = p.matcher(resultStr)
            while (m.find()) {
                spannable.setSpan(
                    ForegroundColorSpan(highLightColor), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    }

    private fun spannableLineHeight(
        drawableSpannable: SpannableStringBuilder, lineHeight: Int, resultStr: String
    ) {
        drawableSpannable.setSpan(
            ExcludeInnerLineSpaceSpan(lineHeight), 0, resultStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    private fun calculateDrawablePositionByDrawable(
        drawables: Array<out Drawable>,
        originalStr: String
    ): Pair<List<DrawableReplaceStrBean>, String> {
        var resultStr = originalStr
        var startPosition = 0
        var endPosition: Int

        val list = ArrayList<DrawableReplaceStrBean>()


        // drawableColor, when set, tints each drawable through setColorFilterCompat.
        drawables.forEach {
            it.setBounds(
                0,
                0,
                drawableSize ?: it.intrinsicWidth,
                drawableSize ?: it.intrinsicHeight
            )
            drawableColor?.let { colorInt ->
                it.setColorFilterCompat(colorInt)
            }

            // Each drawable takes the place of a placeholder character in the text
            when (imageGravity) {
                // Appending: for "ab" with two drawables the spans are [2,3) then [3,4) over
                // "ab图图".
                Gravity.END -> {
                    startPosition = resultStr.length
                    resultStr += replaceString
                    endPosition = resultStr.length
                }

                // Prepending: for "ab" with two drawables the spans are [0,1) and [1,2) over the
                // final "图图ab"; each covers a placeholder because the ranges apply to the finished
                // string.
                Gravity.START -> {
                    resultStr = replaceString + resultStr
                    endPosition = startPosition + replaceString.length
                }

                else -> {
                    // Any gravity other than END or START is laid out like START.
                    resultStr = replaceString + resultStr
                    endPosition = startPosition + replaceString.length
                }
            }

            list.add(
                DrawableReplaceStrBean(
                    startPosition,
                    endPosition,
                    it
                )
            )
            startPosition = endPosition

        }

        return Pair(list, resultStr)
    }

    fun setEchoGravity(gravity: Int) {
        imageGravity = gravity
        // Stripping the placeholders first keeps the rebuild from adding a second set of
        // drawables.
        setEchoText(textWithoutDrawables())
    }

    fun setEchoDrawablePadding(padding: Int) {
        drawablePadding = padding
        setEchoText(textWithoutDrawables())
    }

    /**
     * The text to rebuild from. With a drawable configured, the placeholder characters under the
     * drawable spans are dropped, so the rebuild adds the drawable once; a real 图 in the text stays.
     */
    private fun textWithoutDrawables(): CharSequence {
        if (imageResource == 0) return text
        val builder = SpannableStringBuilder(text)
        builder.getSpans(0, builder.length, CenterAlignImageSpan::class.java).forEach {
            builder.delete(builder.getSpanStart(it), builder.getSpanEnd(it))
        }
        return builder
    }

    override fun setTextColor(color: Int) {
        // Passes the color to delegate instead of calling super.
        delegate.setTextColor(color)
    }

    /**
     * This and setEchoHighLightStr only store values; highlighting changes the next time text is
     * built on the drawable path.
     */
    fun setEchoHighLightColor(highLightColor: Int) {
        this.highLightColor = highLightColor
    }

    fun setEchoHighLightStr(message: String?) {
        highLightStr = message
    }


    /**
     * Half-open [startPosition, endPosition) range in the result string that the drawable's span
     * covers.
     */
    private data class DrawableReplaceStrBean(
        var startPosition: Int, var endPosition: Int, var drawable: Drawable
    )

}
