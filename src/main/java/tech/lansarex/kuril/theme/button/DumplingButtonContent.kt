/*
 * Lays out a button's inner content as a centered horizontal row holding a text view and, when the
 * icon resource is neither null nor -1, a trailing tinted icon. init reads size and padding from
 * the styled attributes or defStyleRes, sets this view's own centered layout params, then calls
 * generateMainContent. That method builds the text through a ContextThemeWrapper on defStyleRes
 * and adds the row. buttonText, rightIconResource and contentColor must be assigned before init
 * runs, as the seven-argument constructor does, because the row is built once per construction.
 */
package tech.lansarex.kuril.theme.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import tech.lansarex.kuril.theme.R
import tech.lansarex.kuril.theme.getDp

class DumplingButtonContent : FrameLayout {
    /**
     * Set by init from the rightIconSize attribute in pixels, with 12f as the fallback.
     */
    var rightIconSize: Float? = null
    var buttonText: String = ""
    /**
     * Null or -1 means no icon.
     */
    var rightIconResource: Int? = null
    var contentColor: Int = Color.WHITE
        set(value) {
            // Before init creates textView, only the field is stored; afterwards only the text
            // color changes, not the icon tint.
            textView?.let {
                it.setTextColor(value)
                this@DumplingButtonContent.invalidate()
            }
            field = value
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * DumplingButton uses this constructor, and its fields are assigned before init so
     * generateMainContent sees them. A plain four-argument call resolves to the next constructor
     * instead, because Kotlin prefers the overload that uses no default values.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        buttonText: String = "",
        rightIconResource: Int? = -1,
        contentColor: Int = Color.WHITE
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.buttonText = buttonText
        this.rightIconResource = rightIconResource
        this.contentColor = contentColor
        init(attrs, defStyleAttr, defStyleRes)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }


    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DumplingButtonContent,
            defStyleAttr,
            defStyleRes
        )
        typeArray.apply {

            rightIconSize = getDimension(R.styleable.DumplingButtonContent_rightIconSize, 12f)

            // An explicit dimension is truncated to whole pixels, and an integer is used as is, so
            // -1 and -2 give MATCH_PARENT and WRAP_CONTENT; any other or missing value means
            // WRAP_CONTENT.
            val height = when (getType(R.styleable.DumplingButtonContent_buttonContentHeight)) {
                TypedValue.TYPE_DIMENSION -> {
                    getDimension(
                        R.styleable.DumplingButtonContent_buttonContentHeight,
                        -1f
                    ).toInt()
                }

                TypedValue.TYPE_INT_DEC, TypedValue.TYPE_INT_HEX -> {
                    getInt(
                        R.styleable.DumplingButtonContent_buttonContentHeight,
                        -1
                    )
                }

                else -> {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // Resolved the same way as height.
            val width = when (getType(R.styleable.DumplingButtonContent_buttonContentWidth)) {
                TypedValue.TYPE_DIMENSION -> {
                    getDimension(
                        R.styleable.DumplingButtonContent_buttonContentWidth, -1f
                    ).toInt()
                }

                TypedValue.TYPE_INT_DEC, TypedValue.TYPE_INT_HEX -> {
                    getInt(
                        R.styleable.DumplingButtonContent_buttonContentWidth, 0
                    )
                }

                else -> {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            val contentPaddingStart =
                getDimension(R.styleable.DumplingButtonContent_buttonContentPaddingStart, 0f)
            val contentPaddingEnd =
                getDimension(R.styleable.DumplingButtonContent_buttonContentPaddingEnd, 0f)
            // Safe to recycle here, because every needed attribute has been copied into locals.
            recycle()

            // generate view here
            this@DumplingButtonContent.layoutParams = LayoutParams(
                width, height
            ).apply {
                gravity = Gravity.CENTER
            }
            // Only horizontal padding is applied; top and bottom are always zero.
            this@DumplingButtonContent.setPadding(
                contentPaddingStart.toInt(), 0, contentPaddingEnd.toInt(), 0
            )
        }
        // Runs after recycle and passes defStyleRes on, so the text picks up the same style.
        generateMainContent(defStyleRes)
    }


    // 内容部分, 包含了文本和可选的右 icon
    private fun generateMainContent(defStyleRes: Int) {

        // Wrapping the context with defStyleRes lets the text view take its appearance from that
        // style, applied as a theme.
        val contentWrapper = ContextThemeWrapper(context, defStyleRes)
        generateText(contentWrapper)


        // The row uses the plain context, and its gravity both centers it in this frame and
        // centers its children.
        val linearContainer = LinearLayout(context)
        linearContainer.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        linearContainer.gravity = Gravity.CENTER
        linearContainer.orientation = LinearLayout.HORIZONTAL

        // textView was just set by generateText, so the text always comes first and any icon
        // follows it.
        linearContainer.addView(
            textView
        )
        rightIconResource?.let {
            if (it != -1) {
                linearContainer.addView(
                    generateRightIcon(it)
                )
            }
        }
        this.addView(
            linearContainer
        )
    }

    // 文本
    var textView: AppCompatTextView? = null
    /**
     * Color and text are applied right after creation, from fields assigned before init.
     */
    private fun generateText(contentWrapper: ContextThemeWrapper) {
        textView = AppCompatTextView(contentWrapper).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        textView?.setTextColor(contentColor)
        textView?.text = buttonText
    }

    // 右 icon
    private fun generateRightIcon(iconResource: Int) = AppCompatImageView(context).apply {
        // The icon is a square sized by rightIconSize and truncated to whole pixels, with a start
        // margin separating it from the text.
        layoutParams = LayoutParams(
            if (rightIconSize != null) {
                rightIconSize?.toInt()
            } else {
                12.getDp()
            }!!, if (rightIconSize != null) {
                rightIconSize?.toInt()
            } else {
                12.getDp()
            }!!
        ).apply {
            marginStart = 4.getDp()
        }
        setImageResource(iconResource)
        // Tinted with the content color at creation so it matches the text.
        imageTintList = ColorStateList.valueOf(contentColor)
    }

}
