/*
 * Draws a horizontal two-sided tally bar: two slanted parallelograms whose widths follow the ratio
 * of the left and right numbers, optional end caps, and both numbers as text. initView reads
 * attributes once. onMeasure then fixes the size and calls calculateCoordinate, which turns size,
 * tilt, gap and ratio into six x coordinates kept in fields. onDraw reads only those fields, so
 * any change to the numbers must recompute them. setLeftAndRightNum does this at once;
 * setLeftAndRightNumAnimation does it over 150 ms by sliding the four inner points with one shared
 * offset.
 */
package tech.evmeto.base.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import kotlin.math.tan
import tech.evmeto.base.R
import tech.evmeto.base.util.keepTwoDecimalsNotZeroEnd

/**
 * 博弈进度条
 */
class EchoBattleProgressView : View {
    /**
     * 左侧颜色
     */
    private val leftDefaultColor = Color.BLACK
    private var leftProgressColor = leftDefaultColor

    /**
     * 右侧颜色
     */
    private val rightDefaultColor = Color.parseColor("#7C66FF")
    private var rightProgressColor = rightDefaultColor

    /**
     * 左侧数值
     */
    private var leftProgressNum = 0
    /**
     * 右侧数值
     */
    private var rightProgressNum = 0

    /**
     * 文字颜色，大小
     */
    private var textColor = Color.WHITE
    private var textSize = 12.0f

    /**
     * 两边圆弧宽
     */
    private var arcWidth = -1f
    /**
     * This is the cap width actually used: arcWidth when set, otherwise half the measured height,
     * which makes the battle-circle caps exact semicircles.
     */
    private var truthArcWidth = 0f

    /**
     * 左侧平行四边形右上角点X，右下角点X
     * 右侧平行四边形左上角点X，左下角点X，右上角点X，右下角点X
     */
    private var leftProgressTopRightX = 0f
    /**
     * All six are x offsets in content space after the left padding, written only by
     * calculateCoordinate and the animation. The left bar's outer edge is not stored because it is
     * always truthArcWidth.
     */
    private var leftProgressBottomRightX = 0f
    private var rightProgressTopLeftX = 0f
    private var rightProgressBottomLeftX = 0f
    private var rightProgressTopRightX = 0f
    private var rightProgressBottomRightX = 0f

    /**
     * 平行四边形倾角
     */
    private var angleOfInclination = 75

    /**
     * 左右距离间隙
     */
    private var progressPadding = 0f

    /**
     * 画笔
     */
    lateinit var progressPaint: Paint
    lateinit var textPaint: Paint
    /**
     * Every draw helper reuses this Path and RectF, and each one resets the path before building
     * its shape.
     */
    private val path = Path()
    private val arcRect = RectF()

    /**
     * 是否使用博弈来的圆弧，否则圆角矩形
     */
    var isBattleCircle = true

    /**
     * 是否显示两端留白区域
     */
    var extraVisible = true;

    /**
     * 是否显示文本
     */
    var textVisible = true

    /**
     * 矩形图形使用的圆角值
     */
    var cornerRadius = 0f

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Without attributes the field defaults stay. The tilt (75) and cap width (-1) match the
        // XML defaults; progressPadding is 0 instead of 2.
        if (attrs == null) {
            initPaint()
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EchoBattleProgressView)
        this.leftProgressColor = typedArray.getColor(
            R.styleable.EchoBattleProgressView_leftProgressColor, leftDefaultColor
        )
        this.rightProgressColor =
            typedArray.getColor(R.styleable.EchoBattleProgressView_rightProgressColor, rightDefaultColor)
        this.leftProgressNum =
            typedArray.getInt(R.styleable.EchoBattleProgressView_leftProgressNum, 0)
        this.rightProgressNum =
            typedArray.getInt(R.styleable.EchoBattleProgressView_rightProgressNum, 0)
        this.textColor =
            typedArray.getColor(R.styleable.EchoBattleProgressView_progressTextColor, Color.WHITE)
        this.textSize =
            typedArray.getDimension(R.styleable.EchoBattleProgressView_progressTextSize, -1f)
        this.progressPadding =
            typedArray.getDimension(R.styleable.EchoBattleProgressView_progressPadding, 2f)
        this.angleOfInclination =
            typedArray.getInt(R.styleable.EchoBattleProgressView_angleOfInclination, 75)
        this.arcWidth = typedArray.getDimension(R.styleable.EchoBattleProgressView_arcWidth, -1f)
        this.isBattleCircle =
            typedArray.getBoolean(R.styleable.EchoBattleProgressView_battleCircle, true)
        this.extraVisible =
            typedArray.getBoolean(R.styleable.EchoBattleProgressView_extraVisible, true)
        this.textVisible =
            typedArray.getBoolean(R.styleable.EchoBattleProgressView_textVisible, true)
        this.cornerRadius =
            typedArray.getDimension(R.styleable.EchoBattleProgressView_battleCornerRadius, 4f)
        typedArray.recycle()

        // The paints are built after the attributes are read, so they pick up textColor and
        // textSize from XML.
        initPaint()
    }

    /**
     * Reads measuredWidth and measuredHeight, so it must run after setMeasuredDimension. xValue is
     * half the horizontal shift of a slanted edge across the full height: at 75° and height 40,
     * tan≈3.732 gives xValue≈5.36. Example with width 300, no padding, gap 2, numbers 10 and 90:
     * the cap is 20 and barsWidth is 258. The ratio of 0.1 is clamped to 0.2, so leftWidth is
     * 51.6.
     */
    private fun calculateCoordinate() {
        truthArcWidth = if (arcWidth == -1f) measuredHeight / 2f else arcWidth
        val angleRad = Math.toRadians(angleOfInclination.toDouble())
        val xValue = measuredHeight / (tan(angleRad).toFloat() * 2)
        val barsWidth = measuredWidth - 2 * truthArcWidth - progressPadding - paddingStart - paddingEnd

        // 计算左右宽度
        val totalNum = leftProgressNum + rightProgressNum
        // A zero total gives an even split. The clamp keeps each bar at least a fifth of barsWidth
        // however lopsided the numbers are.
        var leftRatio = if (totalNum == 0) 0.5f else (leftProgressNum.toFloat() / totalNum)
        // 最小宽度
        when {
            leftRatio < 0.2f -> leftRatio = 0.2f
            leftRatio > 0.8f -> leftRatio = 0.8f
        }
        val leftWidth = barsWidth * leftRatio
        val rightWidth = barsWidth * (1- leftRatio)

        // 计算左边
        leftProgressTopRightX = truthArcWidth + leftWidth + xValue
        // The top edge reaches xValue past the split and the bottom edge stops xValue short of it,
        // which gives the slant. In the example these are 76.96 and 66.24 around a split at 71.6.
        leftProgressBottomRightX = truthArcWidth + leftWidth - xValue

        // 计算右边
        rightProgressTopLeftX = leftProgressTopRightX + progressPadding
        // The right bar's outer edge comes out vertical. topRight and bottomRight both reduce to
        // truthArcWidth + barsWidth + progressPadding, which meets the right cap.
        rightProgressTopRightX = rightProgressTopLeftX + rightWidth - xValue
        // The gap is applied along both edges, so the space between the bars is progressPadding
        // wide and parallel to the slant.
        rightProgressBottomLeftX = leftProgressBottomRightX + progressPadding
        rightProgressBottomRightX = rightProgressBottomLeftX + rightWidth + xValue
    }

    private fun initPaint() {
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = this@EchoBattleProgressView.textSize
            style = Paint.Style.FILL
            typeface = Typeface.create("sans-serif", Typeface.BOLD_ITALIC)
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSpec = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSpec = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // For non-exact specs, the width takes the space offered and the height is the paddings
        // plus the text's height.
        val finalWidth = if (widthSpec == MeasureSpec.UNSPECIFIED) paddingLeft + paddingRight else widthSpecSize
        val finalHeight = if (heightSpec == MeasureSpec.EXACTLY) heightSpecSize else resolveSize(paddingTop + textPaint.fontSpacing.toInt() + paddingBottom, heightMeasureSpec)

        setMeasuredDimension(finalWidth, finalHeight)
        // 测量完成开始计算坐标
        calculateCoordinate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Coordinates are within the content, so the drawing starts after the left padding.
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), 0f)
        // 画左侧留白
        drawLeftExtra(truthArcWidth, canvas)
        // 画左侧进度条
        drawLeftProgress(canvas)
        // 画右侧进度条
        drawRightProgress(canvas)
        // 画右侧留白
        drawRightExtra(rightProgressTopRightX, truthArcWidth, canvas)

        // Both texts stay inside the caps: the left one starts at truthArcWidth and the right one
        // ends at rightProgressTopRightX.
        if (textVisible) {
            drawLeftText(canvas, truthArcWidth)
            drawRightText(canvas, rightProgressTopRightX)
        }
        canvas.restore()
    }

    /**
     * 绘制左边留白区
     */
    private fun drawLeftExtra(truthArcWidth: Float, canvas: Canvas?) {
        path.reset()
        if (!extraVisible) return
        if (isBattleCircle) {
            // 使用博弈图形
            arcRect.set(0f, 0f, truthArcWidth * 2, height.toFloat())
            // The rect is two caps wide and starts at x 0. Starting at 90° (bottom) and sweeping
            // 180° clockwise traces the left half, whose flat side lies at truthArcWidth against
            // the left bar. A cap wider than half the height gives a half ellipse instead of a
            // semicircle.
            path.arcTo(arcRect, 90f, 180f)
        } else {
            // 使用圆角矩形
            val radius = cornerRadius
            arcRect.set(0f, 0f, truthArcWidth, height.toFloat())
            // The radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
            // Only the outer corners are rounded, and the inner side stays square against the bar.
            path.addRoundRect(arcRect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CCW)
        }
        progressPaint.color = leftProgressColor
        canvas?.drawPath(path, progressPaint)
    }

    /**
     * 绘制左边进度条
     */
    private fun drawLeftProgress(canvas: Canvas?) {
        path.reset()
        // The left edge stays vertical at truthArcWidth, where it meets the cap's flat side; only
        // the right edge is slanted.
        path.moveTo(truthArcWidth, 0f)
        path.lineTo(leftProgressTopRightX, 0f)
        path.lineTo(leftProgressBottomRightX, height.toFloat())
        path.lineTo(truthArcWidth, height.toFloat())
        path.close()

        progressPaint.color = leftProgressColor
        canvas?.drawPath(path, progressPaint)
    }

    /**
     * 绘制右边进度条
     */
    private fun drawRightProgress(canvas: Canvas?) {
        path.reset()
        // The right bar's left edge is the left bar's right edge shifted by the gap, so the two
        // bars stay parallel.
        path.moveTo(rightProgressTopLeftX, 0f)
        path.lineTo(rightProgressBottomLeftX, height.toFloat())
        path.lineTo(rightProgressBottomRightX, height.toFloat())
        path.lineTo(rightProgressTopRightX, 0f)
        path.close()

        progressPaint.color = rightProgressColor
        canvas?.drawPath(path, progressPaint)
    }

    /**
     * 绘制右边留白区
     */
    private fun drawRightExtra(rightProgressTopRightX: Float, truthArcWidth: Float, canvas: Canvas?) {
        path.reset()
        if (!extraVisible) return
        if (isBattleCircle) {
            // rightProgressTopRightX is the content width minus the cap. The rect is twice the
            // cap wide, and the 270° start draws its right half.
            arcRect.set(rightProgressTopRightX - truthArcWidth, 0f, rightProgressTopRightX + truthArcWidth, height.toFloat())
            path.arcTo(arcRect, 270f, 180f)
        } else {
            // 使用圆角矩形
            val radius = cornerRadius
            arcRect.set(rightProgressTopRightX, 0f, rightProgressTopRightX + truthArcWidth, height.toFloat())
            path.addRoundRect(arcRect, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CCW)
        }
        progressPaint.color = rightProgressColor
        canvas?.drawPath(path, progressPaint)
    }

    /**
     * 绘制左边文字
     */
    private fun drawLeftText(canvas: Canvas?, truthArcWidth: Float) {
        val text = numToString(leftProgressNum)
        textPaint.textAlign = Paint.Align.LEFT
        // The baseline is the middle minus the average of descent and ascent, which centres the
        // glyph box vertically. With ascent -11 and descent 3 on a 40 px view, it lands at 24.
        canvas?.drawText(
                text,
                truthArcWidth,
                height / 2f - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint)
    }

    /**
     * 绘制右边文字
     */
    private fun drawRightText(canvas: Canvas?, rightProgressTopRightX: Float) {
        val text = numToString(rightProgressNum)
        // Subtracting the measured width while aligned LEFT makes the text end exactly at
        // rightProgressTopRightX.
        val textWidth = textPaint.measureText(text)
        textPaint.textAlign = Paint.Align.LEFT
        canvas?.drawText(
                text,
                rightProgressTopRightX - textWidth,
                height / 2f - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint)
    }

    /**
     * 400 -> 400
     * 5000 -> 999+
     * 15000 -> 1.5w
     */
    private fun numToString(num: Int): String {
        // 999 falls in the first branch, and 1000 through 10000 all show 999+. Only values above
        // 10000 are divided by 10000 and formatted with a w suffix; 12345 passes 1.2345 to
        // keepTwoDecimalsNotZeroEnd.
        return if (num in 0..999) {
            "$num"
        } else if (999 <= num && num < 10001) {
            "999+"
        } else {
            val per = 10000
            "${keepTwoDecimalsNotZeroEnd(num / per.toFloat())}w"
        }
    }

    /**
     * 设置左右数值
     */
    fun setLeftAndRightNum(leftNum: Int, rightNum: Int) {
        leftProgressNum = leftNum
        rightProgressNum = rightNum
        // Called before the first measure, this works from a zero size, but onMeasure recomputes
        // the coordinates anyway.
        calculateCoordinate()
        invalidate()
    }

    /**
     * 设置左右数值
     */
    fun setLeftAndRightNumAnimation(leftNum: Int, rightNum: Int, autoPlay: Boolean = true): Animator {
        leftProgressNum = leftNum
        rightProgressNum = rightNum
        // cancel() on a running ValueAnimator also calls onAnimationEnd. The previous run's end
        // listener therefore snaps the fields to its targets first, so the old values read next
        // are a settled split and not a midway frame.
        animator.cancel()

        val oldLeftProgressTopRightX = leftProgressTopRightX
        val oldLeftProgressBottomRightX = leftProgressBottomRightX
        val oldRightProgressTopLeftX = rightProgressTopLeftX
        val oldRightProgressBottomLeftX = rightProgressBottomLeftX
        // The outer right points depend only on the size, not the numbers, so their recomputed
        // values are left in place.
        calculateCoordinate()

        val newLeftProgressTopRightX = leftProgressTopRightX
        val newLeftProgressBottomRightX = leftProgressBottomRightX
        val newRightProgressTopLeftX = rightProgressTopLeftX
        val newRightProgressBottomLeftX = rightProgressBottomLeftX
        val newRightProgressTopRightX = rightProgressTopRightX
        val newRightProgressBottomRightX = rightProgressBottomRightX
        // The inner points stay at the old split until the animator moves them.
        leftProgressTopRightX = oldLeftProgressTopRightX
        leftProgressBottomRightX = oldLeftProgressBottomRightX
        rightProgressTopLeftX = oldRightProgressTopLeftX
        rightProgressBottomLeftX = oldRightProgressBottomLeftX

        // The split moves while xValue and the gap stay fixed, so all four inner points shift by
        // the same amount. Going from 50/50 to 10/90 with barsWidth 258 animates from 0 to -77.4.
        animator = ValueAnimator.ofFloat(0f, newLeftProgressTopRightX - oldLeftProgressTopRightX)
        // The overshoot carries the split past the target before it settles, and onAnimationEnd
        // then writes the exact new values.
        animator.interpolator = interpolator
        animator.addUpdateListener {
            val offset = it.animatedValue as Float
            leftProgressTopRightX = oldLeftProgressTopRightX + offset
            leftProgressBottomRightX = oldLeftProgressBottomRightX + offset
            rightProgressTopLeftX = oldRightProgressTopLeftX + offset
            rightProgressBottomLeftX = oldRightProgressBottomLeftX + offset
            invalidate()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                leftProgressTopRightX = newLeftProgressTopRightX
                leftProgressBottomRightX = newLeftProgressBottomRightX
                rightProgressTopLeftX = newRightProgressTopLeftX
                rightProgressBottomLeftX = newRightProgressBottomLeftX
                rightProgressTopRightX = newRightProgressTopRightX
                rightProgressBottomRightX = newRightProgressBottomRightX
                invalidate()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.repeatCount = 0
        animator.duration = 150
        // With autoPlay false, the caller must start the returned animator. Until then the texts
        // already show the new numbers, but the bars keep the old split.
        if (autoPlay) animator.start()
        return animator
    }

    /**
     * The field starts as an empty animator, so the first cancel() has a target. Each animated
     * call replaces it.
     */
    var animator = ValueAnimator()
    private val interpolator = OvershootInterpolator()
}
