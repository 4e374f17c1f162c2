/*
 * Edit field that shows an optional icon inside its text and hint by inserting one "¶" placeholder
 * character per drawable and covering it with an image span. It also adds a line-height span and
 * case-insensitive character highlighting. Each rebuild goes through
 * calculateDrawablePositionByDrawable, which places the placeholders and records their ranges, and
 * setTextByPair, which turns those ranges into spans. A TextWatcher strips placeholders from each
 * edit, enforces maxCount, rebuilds the text and calls setText again, with lastText ending the
 * re-entrant callback. Focus changes add the icon to empty focused text and clear it on blur so
 * the hint shows.
 */
package tech.evmeto.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.lifecycle.MutableLiveData
import com.aries.ui.view.radius.RadiusEditText
import java.util.regex.Pattern
import tech.evmeto.base.R
import tech.evmeto.base.util.d

class EchoEditTextView : RadiusEditText {

    /**
     * Range [startPosition, endPosition) of one placeholder in the rebuilt string, paired with the
     * drawable drawn over it.
     */
    private data class DrawableReplaceStrBean(var startPosition: Int, var endPosition: Int, var drawable: Drawable)

    /**
     * Last text the watcher set; an edit whose string equals it is ignored, and a rejected edit
     * restores it.
     */
    var lastText: CharSequence? = null
    /**
     * Line height in pixels for ExcludeInnerLineSpaceSpan; -1 falls back to textSize.
     */
    var extraLineHeight = -1

    //    图片  drawable
    @DrawableRes
    private var imageResource: Int = 0
    /**
     * Used only while imageResource is 0; when both are set, the resource wins in rebuilds.
     */
    private var imageDrawable: Drawable? = null
    /**
     * Only Gravity.END appends the placeholder; every other value, including LEFT, START and
     * CENTER, prepends it.
     */
    var imageGravity: Int = Gravity.START

    //    图片间距
    var drawablePadding = 0
    /**
     * Cap on visible characters, placeholders excluded; a positive echoEditMaxInput attribute
     * replaces it.
     */
    var maxCount: Int = Int.MAX_VALUE / 2
    /**
     * One copy stands in for each drawable; copies the user types are stripped as well.
     */
    private val replaceString = "¶"
    /**
     * Placeholder characters in the current text, reset on each placement to placeholder length
     * times drawable count, so one icon gives 1.
     */
    private var replaceSize = 0
    /**
     * Each character of the trimmed string is highlighted on its own, not the string as a whole.
     */
    var highLightStr: String? = null
    var highLightColor = 0

    /**
     * Receives the visible text and the caret index start + count after each handled edit.
     */
    var currentInputTextCount: MutableLiveData<Pair<CharSequence, Int>>? = null
    var focusChangeLiveData: MutableLiveData<Pair<View, Boolean>>? = null

    /**
     * With neither attributes nor a style, initView returns at once, so this constructor installs
     * no focus listener or text watcher.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        if (null == attrs && defStyleAttr == 0) {
            return
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EchoEditTextView, defStyleAttr, 0)

        with(typedArray) {
            val lineHeight = getDimension(R.styleable.EchoEditTextView_echoEditLineHeight, -1F)
            if (lineHeight != -1F) {
                extraLineHeight = lineHeight.toInt()
            }
            // A literal string and a string resource are both read from the same attribute; for a
            // resource the second read overwrites the first.
            val echoText = getString(R.styleable.EchoEditTextView_echoEditText)
            if (echoText != null) {
                setEchoText(echoText)
            }
            val echoRes = getResourceId(R.styleable.EchoEditTextView_echoEditText, 0)
            if (echoRes != 0) {
                setEchoText(context.getString(echoRes))
            }
            // Also stored in echoHintText so later hint rebuilds called with a null hint reuse it.
            val echoHint = getString(R.styleable.EchoEditTextView_echoEditHintText)
            if (echoHint != null) {
                hint = echoHint
                echoHintText = echoHint
            }
            val echoHintRes = getResourceId(R.styleable.EchoEditTextView_echoEditHintText, 0)
            if (echoHintRes != 0) {
                val echoHintValue = context.getString(echoHintRes)
                hint = echoHintValue
                echoHintText = echoHintValue
            }
            val echoGravity = getInt(R.styleable.EchoEditTextView_echoEditGravity, -1)
            if (echoGravity != -1) {
                imageGravity = echoGravity
            }
            val echoEditDrawable = getResourceId(R.styleable.EchoEditTextView_echoEditDrawable, 0)
            if (echoEditDrawable != 0) {
                imageResource = echoEditDrawable
            }
            val echoEditDrawablePadding = getDimension(R.styleable.EchoEditTextView_echoEditDrawablePadding, -1F)

            if (echoEditDrawablePadding != -1F) {
                drawablePadding = echoEditDrawablePadding.toInt()
            }
            val echoEditMaxInput = getInt(R.styleable.EchoEditTextView_echoEditMaxInput, 0)
            if (echoEditMaxInput > 0) {
                maxCount = echoEditMaxInput
            }
        }
        typedArray.recycle()

        // With an icon, an empty field shows it in the hint and a non-empty one in the text;
        // without one, both get only the line-height span.
        if (imageResource != 0) {
            replaceSize += replaceString.length
            if (text.isNullOrEmpty()) setEchoEditHintText(hint, imageResource)
            else setEchoText(text, imageResource)
        } else {
            setEchoText(text)
            setEchoEditHintText(hint)
        }

        // On focus with no visible text, the placeholder and icon go into the text so the icon
        // stays visible once the hint is hidden. On blur the empty text is cleared, which the
        // watcher skips because the field is unfocused, leaving the hint in place.
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            val textCurrent = text?.replace(Regex(replaceString), "")
            if (hasFocus) {
                if (textCurrent.isNullOrEmpty()) {
                    when {
                        imageResource != 0 -> setEchoText("", imageResource)
                        imageDrawable != null -> setEchoText("", imageDrawable!!)
                        else -> setEchoText("")
                    }
                }
            } else {
                if (textCurrent.isNullOrEmpty()) {
                    setText("")
                }
            }
            focusChangeLiveData?.value = v to hasFocus
        }
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                d("beforeText: s:$s,start:$start,count:$count,after:$after")
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Lets the blur-time setText("") through without rebuilding a placeholder.
                if (s.isNullOrEmpty() && !hasFocus()) return
                // setText below calls back into this method with the same content; this check ends
                // that second pass, so each edit is rebuilt once.
                if (s?.toString() == lastText?.toString()) return
                // Placeholders are removed before counting so the icon never uses up maxCount.
                val inputText = s?.replace(Regex(replaceString), "")
                // Example with maxCount 5 and one START icon (replaceSize 1): on "¶abcde", typing
                // f at the end gives s "¶abcdef", start 6, count 1; visible length 6 exceeds 5, so
                // "¶abcde" is restored and the caret goes to min(7, 6) = 6.
                val newCharSequence = when {
                    (inputText?.length ?: 0) > maxCount -> lastText
                    start + count > maxCount + replaceSize -> lastText
                    else -> obtainSpannableBuilder(inputText ?: " ")
                }
                // Recorded before setText so the re-entrant callback matches it.
                lastText = newCharSequence
                setText(newCharSequence)

                // Puts the cursor right after the inserted characters. This index counts the
                // placeholder when it is in front of the text; a rejected edit keeps the cursor
                // inside the restored text.
                setSelection(minOf(start + count, length()))
                currentInputTextCount?.value = (inputText ?: "") to start + count
            }

            private fun obtainSpannableBuilder(newText: String): CharSequence {
                // Precedence is imageResource, then imageDrawable, then no icon; the stripped
                // input gets fresh placeholders at the position imageGravity gives.
                return if (imageResource != 0) {
                    obtainDrawableSpannableBuilder(newText, imageResource)
                } else if (imageDrawable != null) {
                    setTextByPair(calculateDrawablePositionByDrawable(arrayOf(imageDrawable!!), newText))
                } else {
                    obtainDrawableSpannableBuilder(newText)
                }
            }
        })

    }

    /**
     *  Drawable Image  ResourceId
     */
    private fun obtainDrawableSpannableBuilder(text: String, vararg resource: Int): CharSequence {
        // Drawables are loaded from resources on each call; an empty id list yields no
        // placeholders.
        val listDrawable = ArrayList<Drawable>(resource.size)
        resource.forEach {
            listDrawable.add(resources.getDrawable(it))
        }
        val pair = calculateDrawablePositionByDrawable(listDrawable.toTypedArray(), text)
        return setTextByPair(pair)
    }

    /**
     *  Drawable Image  ResourceId
     */
    fun setEchoText(text: CharSequence) {
        if (imageResource != 0) return setEchoText(text, imageResource)
        if (imageDrawable != null) return setEchoText(text, imageDrawable!!)

        // No icon and no highlight here; only the line-height span is added.
        setText(obtainSpannableStringBuilder(text))
    }

    /**
     *  LineHeight
     */
    private fun obtainSpannableStringBuilder(value: CharSequence): SpannableStringBuilder {
        val lineHeight = if (extraLineHeight == -1) textSize.toInt() else extraLineHeight
        // A SpannableStringBuilder argument gets the span in place and is returned as is; other
        // text is copied first.
        val replaceBuilder = if (value is SpannableStringBuilder) {
            value.setSpan(ExcludeInnerLineSpaceSpan(lineHeight), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            value
        } else {
            val spannableStringBuilder = SpannableStringBuilder(value)
            spannableStringBuilder.setSpan(ExcludeInnerLineSpaceSpan(lineHeight), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder
        }
        return replaceBuilder
    }

    /**
     *  SetText  DrawableResourceId
     */
    fun setEchoText(text: CharSequence, vararg resource: Int) {
        // A zero id is dropped, so setEchoText(text, 0) builds the text with no icon.
        val drawables = ArrayList<Drawable?>(resource.size)
        resource.forEach { draId ->
            drawables.add(if (draId == 0) null else resources.getDrawable(draId))
        }
        setEchoText(text, *drawables.filterNotNull().toTypedArray())
    }


    /**
     *  SetText  Drawables
     */
    fun setEchoText(text: CharSequence, vararg drawable: Drawable) {
        val resultStr = text.toString()
//        处理正则  计算偏移量   获取到一个   List<DrawableReplaceStrBean(开始位置  结束位置 图片资源)>   new resultStr
        val pair = calculateDrawablePositionByDrawable(drawable, resultStr)
        setText(setTextByPair(pair))
    }


    /**
     * Spans go on in order: images on the recorded ranges, highlight colors, then one line-height
     * span over the whole string.
     */
    private fun setTextByPair(pair: Pair<List<DrawableReplaceStrBean>, String>): SpannableStringBuilder {
        val listDrawable = pair.first
        val resultStr = pair.second
        val drawableSpannable = SpannableStringBuilder(resultStr)
        @Px
        val lineHeight = if (extraLineHeight == -1) textSize.toInt() else extraLineHeight
        listDrawable.forEach { spannableDrawable(drawableSpannable, it) }
        spannableHighLight(drawableSpannable, resultStr)
        spannableLineHeight(drawableSpannable, lineHeight, resultStr)
        return drawableSpannable
    }


    private fun spannableDrawable(drawableSpannable: SpannableStringBuilder, drawableReplaceStrBean: DrawableReplaceStrBean) {
        drawableSpannable.setSpan(CenterAlignImageSpan(drawableReplaceStrBean.drawable, drawablePadding, imageGravity),
                drawableReplaceStrBean.startPosition, drawableReplaceStrBean.endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun spannableHighLight(spannable: SpannableStringBuilder, resultStr: String) {
        if (null != highLightStr) {
            highLightStr?.trim()?.toCharArray()?.forEach {
                // Pattern.quote keeps regex characters literal and (?i) ignores case; for
                // highLightStr "ab", "Abc" gets A and b colored.
                val p = Pattern.compile("(?i)" + Pattern.quote(it.toString()))
                val m = p.matcher(resultStr)
                while (m.find()) {
                    spannable.setSpan(ForegroundColorSpan(highLightColor),
                            m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun spannableLineHeight(drawableSpannable: SpannableStringBuilder, lineHeight: Int, resultStr: String) {
        drawableSpannable.setSpan(ExcludeInnerLineSpaceSpan(lineHeight), 0, resultStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     *  Draw  Rect  预备
     *  @return  Drawable 位置列表与替换后的文本
     */
    private fun calculateDrawablePositionByDrawable(drawable: Array<out Drawable>, s: String): Pair<List<DrawableReplaceStrBean>, String> {
        var startPosition = 0
        val listDrawable = ArrayList<DrawableReplaceStrBean>()
        var resultStr = s
        // Set before the loop, so it reflects the latest placement, including ones made for the
        // hint.
        replaceSize = replaceString.length * drawable.size
        drawable.forEach {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            var endPosition = startPosition
            // Example with two drawables and "hi": END gives "hi¶¶" with ranges (2,3) and (3,4);
            // START gives "¶¶hi" with ranges (0,1) and (1,2), the leading placeholders being
            // interchangeable.
            resultStr = when (imageGravity) {
                Gravity.END -> {
                    startPosition = resultStr.length
                    "$resultStr$replaceString".also { source ->
                        endPosition = source.length
                    }
                }
                Gravity.LEFT, Gravity.START -> {
                    endPosition += replaceString.length
                    "$replaceString$resultStr"
                }
                else -> {
                    endPosition += replaceString.length
                    "$replaceString$resultStr"
                }
            }
            listDrawable.add(DrawableReplaceStrBean(startPosition, endPosition, it))
            // The next drawable starts where this one ended, so ranges are contiguous.
            startPosition = endPosition
        }
        return listDrawable to resultStr
    }

    private var echoHintText = ""

    /**
     *  ResourceId
     */
    fun setEchoEditHintText(hintText: CharSequence? = null, vararg resource: Int) {
        // A null hintText keeps the stored hint; with no resource ids the hint gets only the
        // line-height span.
        if (null != hintText) {
            echoHintText = hintText.toString()
        }
        hint = if (resource.isEmpty()) obtainSpannableStringBuilder(echoHintText) else obtainDrawableSpannableBuilder(echoHintText, *resource)
    }

    /**
     *  Drawable
     */
    fun setEchoEditHintTextDrawable(hintText: CharSequence? = null, vararg drawable: Drawable) {
        if (null != hintText) {
            echoHintText = hintText.toString()
        }
        hint = if (drawable.isEmpty()) {
            obtainSpannableStringBuilder(echoHintText)
        } else {
            val pair = calculateDrawablePositionByDrawable(drawable, echoHintText)
            setTextByPair(pair)
        }
    }

    /**
     * The visible text, with placeholders removed.
     */
    private fun textWithoutPlaceholders() = text?.replace(Regex(replaceString), "") ?: ""

    /**
     *  重新  setText
     */
    fun setEchoGravity(gravity: Int) {
        // Placeholders are stripped first so the rebuild places them again at the new gravity;
        // with neither icon set, imageResource 0 is passed, which resolves to no drawables.
        imageGravity = gravity
        if (imageResource == 0 && imageDrawable != null) setEchoText(textWithoutPlaceholders(), imageDrawable!!) else setEchoText(textWithoutPlaceholders(), imageResource)
    }

    /**
     * Padding is read when each image span is built, so the text is rebuilt to apply it.
     */
    fun setEchoDrawablePadding(padding: Int) {
        drawablePadding = padding
        if (imageResource == 0 && imageDrawable != null) setEchoText(textWithoutPlaceholders(), imageDrawable!!) else setEchoText(textWithoutPlaceholders(), imageResource)
    }

    /**
     * A nonzero id takes precedence over imageDrawable in every later rebuild.
     */
    fun setEchoImageResource(@DrawableRes resource: Int) {
        this.imageResource = resource
        setEchoText(textWithoutPlaceholders(), imageResource)
    }

    /**
     * Later watcher rebuilds still use imageResource while it is nonzero, so this drawable only
     * persists when no resource id is set.
     */
    fun setEchoImageDrawable(drawable: Drawable) {
        this.imageDrawable = drawable
        setEchoText(textWithoutPlaceholders(), drawable)
    }

    /**
     * The color goes through the inherited delegate rather than the superclass method.
     */
    override fun setTextColor(color: Int) {
        delegate.setTextColor(color)
    }
}
