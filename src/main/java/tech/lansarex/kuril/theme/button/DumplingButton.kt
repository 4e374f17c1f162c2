/*
 * Builds a themed button as a FrameLayout whose colors, corner radius and inner content come from
 * size, type, color type, optional state and theme settings. Settings arrive either from XML
 * attributes read in init or from the programmatic constructor, and both paths end in
 * generateViews. There analyzeColor turns the settings into a DumplingButtonArgumentsAssemble,
 * addContent adds a DumplingButtonContent using its content color, and the background becomes a
 * GradientDrawable built from its background and stroke values. The settings live in private
 * fields with no setters, so they take effect only at construction.
 */
package tech.lansarex.kuril.theme.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import tech.lansarex.kuril.theme.R
import tech.lansarex.kuril.theme.color.dumpling.theme.EThemeConst
import tech.lansarex.kuril.theme.getDp

class DumplingButton : FrameLayout {
    private var buttonSize = DumplingButtonSize.NORMAL
    private var buttonType = DumplingButtonType.SOLID
    private var buttonColorType = DumplingButtonColorType.PRIMARY
    private var theme = EThemeConst.QD
    private var buttonText: String? = null
    /**
     * When null, colors come from buttonType; when set, analyzeColor uses the state first.
     */
    private var buttonStateType: DumplingButtonState? = null
    /**
     * -1 means no right icon, and DumplingButtonContent skips the icon for that value.
     */
    private var rightIcon: Int = -1

    /**
     * Holds the drawable most recently built by either dumplingButtonBackDrawable overload.
     */
    private var backgroundDrawable: GradientDrawable? = null
    private var buttonContent: DumplingButtonContent? = null

    /**
     * Filled by analyzeColor; if it stays null, generateViews adds neither content nor background.
     */
    private var argumentsAssemble: DumplingButtonArgumentsAssemble? = null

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

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DumplingButton,
            defStyleAttr,
            defStyleRes
        )
        typedArray.apply {
            // A missing attribute reads as 0, which fromValue maps to LARGE, while the
            // programmatic constructor defaults to NORMAL.
            buttonSize =
                DumplingButtonSize.fromValue(getInt(R.styleable.DumplingButton_echoButtonSize, 0))
            buttonType =
                DumplingButtonType.fromValue(getInt(R.styleable.DumplingButton_buttonType, 0))
            // A missing attribute gives 0, which maps to PRIMARY; an unknown value falls back to
            // DEFAULT.
            buttonColorType = DumplingButtonColorType.fromValue(
                getInt(
                    R.styleable.DumplingButton_buttonColorType,
                    0
                )
            )
            // -1 marks the attribute as absent, which leaves buttonStateType null so type-based
            // colors are used.
            val buttonState =
                getInt(R.styleable.DumplingButton_buttonState, -1)
            if (buttonState != -1) {
                buttonStateType = DumplingButtonState.fromValue(buttonState)
            }
            theme = EThemeConst.fromValue(getInt(R.styleable.DumplingButton_buttonTheme, 0))
            buttonText = getString(R.styleable.DumplingButton_buttonText)
            // -1 when the attribute is missing, the same no-icon marker the content view checks.
            rightIcon = getResourceId(R.styleable.DumplingButton_rightIcon, -1)
        }

        typedArray.recycle()
        // Runs only after every attribute has been read, because building the views depends on all
        // of them.
        generateViews()
    }


    /**
     * Each null argument falls back to the field's own default; for example, buttonSize = null
     * gives NORMAL and rightIcon = null gives -1 (no icon).
     */
    constructor(
        context: Context,
        buttonText: String,
        buttonSize: DumplingButtonSize? = null,
        buttonType: DumplingButtonType? = null,
        buttonColorType: DumplingButtonColorType? = null,
        buttonStateType: DumplingButtonState? = null,
        theme: EThemeConst? = null,
        rightIcon: Int? = null,
    ) : super(context) {
        this.buttonText = buttonText
        this.buttonSize = buttonSize ?: DumplingButtonSize.NORMAL
        this.buttonType = buttonType ?: DumplingButtonType.SOLID
        this.buttonColorType = buttonColorType ?: DumplingButtonColorType.PRIMARY
        this.buttonStateType = buttonStateType
        this.theme = theme ?: EThemeConst.QD
        this.rightIcon = rightIcon ?: -1

        generateViews()
    }

    /**
     * Content is added before the background is set, and both are skipped when analyzeColor yields
     * no arguments; the view is invalidated either way.
     */
    private fun generateViews() {
        analyzeColor()
        argumentsAssemble?.let {
            addContent()

            dumplingButtonBackDrawable(
                buttonRadius(buttonSize),
                it.backgroundColorRes,
                strokeWidthDp = it.strokeWidth,
                strokeColor = it.strokeColorRes
            )
        }
        this@DumplingButton.invalidate()
    }


    private fun analyzeColor() {
        // If buttonStateType is null, or its stateAssemble call yields null, the Elvis falls back
        // to the overload keyed by buttonType.
        argumentsAssemble = buttonStateType?.let {
            stateAssemble(it, theme, buttonColorType)
        } ?: stateAssemble(buttonType, theme, buttonColorType)
    }

    private fun addContent() {
        // The defStyleRes from contentStyle(buttonSize) styles the text per size, and a null
        // buttonText becomes an empty string.
        buttonContent = DumplingButtonContent(
            context = context,
            attrs = null,
            defStyleAttr = 0,
            defStyleRes = contentStyle(buttonSize),
            buttonText = buttonText ?: "",
            contentColor = context.resources.getColor(argumentsAssemble?.contentColorRes ?: R.color.qd_default_bt_solid_color),
            rightIconResource = rightIcon,
        )
        // The content view already set its own centered FrameLayout params in its init, and
        // addView keeps them.
        this.addView(
            buttonContent
        )
    }

    /**
     * set background drawable
     * @param backgroundColorRes color resource, resolved here through `resources.getColor`
     */
    fun dumplingButtonBackDrawable(
        cornerRadius: Float,
        @ColorRes backgroundColorRes: Int,
        strokeWidthDp: Int?,
        strokeColor: Int?,
    ) {
        // The corner radius passes through getDp, and both colors are resource ids resolved here;
        // a stroke is drawn only when its width and color are both non-null.
        val gradientDrawable = GradientDrawable().apply {
            setCornerRadius(cornerRadius.getDp())
            setColor(context?.resources!!.getColor(backgroundColorRes))
            if (strokeWidthDp != null && strokeColor != null) {
                setStroke(strokeWidthDp.getDp(), context.resources.getColor(strokeColor))
            }
            setDither(true)
        }
        this.backgroundDrawable = gradientDrawable

        background = gradientDrawable
    }


    /**
     * set background drawable
     * @param leftTop radius between left and top
     * @param rightTop radius between right and top
     * @param rightBottom radius between right and bottom
     * @param leftBottom radius between left and bottom
     * @param backgroundColor resolved color value, not a color resource
     */
    fun dumplingButtonBackDrawable(
        leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float,
        @ColorInt backgroundColor: Int,
        strokeWidthDp: Int?,
        strokeColor: Int?
    ) {
        val gradientDrawable = GradientDrawable().apply {
            // GradientDrawable takes eight values, an x/y pair per corner in the order top-left,
            // top-right, bottom-right, bottom-left, and each radius is repeated so corners stay
            // circular; for example, leftTop = 8f yields 8f, 8f first. Unlike the other overload,
            // the radii are used as given, without getDp.
            setCornerRadii(
                floatArrayOf(
                    leftTop,
                    leftTop,
                    rightTop,
                    rightTop,
                    rightBottom,
                    rightBottom,
                    leftBottom,
                    leftBottom
                )
            )
            // The background color and stroke color are already resolved color ints here, not
            // resources.
            setColor(backgroundColor)
            if (strokeWidthDp != null && strokeColor != null) {
                setStroke(
                    strokeWidthDp.getDp(),
                    strokeColor
                )
            }
        }

        this.backgroundDrawable = gradientDrawable
        this.background = gradientDrawable
    }

}
