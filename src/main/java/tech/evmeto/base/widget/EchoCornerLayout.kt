/*
 * Clips a FrameLayout and everything drawn in it to rounded corners, with a separate radius per
 * corner, and can force a width-to-height ratio. After the normal draw, draw() paints a CLEAR
 * wedge over each corner. It builds one top-left wedge with initPath and rotates the canvas to
 * reach the other three corners. The hardware layer set in init gives that erase its own buffer.
 * Setting whRatio turns on ratio measuring: one side comes from the parent's spec, and the other
 * is derived and passed to the children as EXACTLY.
 */
package tech.evmeto.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.LazyThreadSafetyMode
import tech.evmeto.base.R
import tech.evmeto.base.util.getDp

class EchoCornerLayout @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attr, defStyleAttr) {

    var isOpenRatio = false

    /**
     * 控件宽高比，设置后启用固定比例测量
     */
    var whRatio = 1f
        set(value) {
            field = value
            isOpenRatio = true
        }

    /**
     * 以宽度为基准做自适应高度计算
     */
    var isBaseInWidth = true

    /**
     * 容器的圆角
     */
    var roundCornerRadius = getDp(5).toFloat()
        set(value) {
            // The value fans out to the four corner setters, each of which invalidates.
            field = value
            tlCornerRadius = value
            trCornerRadius = value
            blCornerRadius = value
            brCornerRadius = value
        }

    /**
     * 左上角圆角
     */
    var tlCornerRadius = getDp(5).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 右上角圆角
     */
    var trCornerRadius = getDp(5).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 左下角圆角
     */
    var blCornerRadius = getDp(5).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 右下角圆角
     */
    var brCornerRadius = getDp(5).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()
    private val rectF = RectF()
    /**
     * Created on first draw; the CLEAR mode erases pixels instead of painting a color.
     */
    private val paint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attr, R.styleable.EchoCornerLayout, defStyleAttr, 0)
        // This goes through the setter, which copies the radius to every corner; draw builds each
        // corner's mask path from its own radius.
        roundCornerRadius = a.getDimension(R.styleable.EchoCornerLayout_echo_corner_radius, roundCornerRadius)
        a.recycle()

        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * 初始化圆角遮罩路径
     */
    private fun initPath(corner: Float) {
        // The wedge runs from the origin to (corner, 0), then counterclockwise along the arc to
        // (0, corner), then back to the origin. It covers only what lies outside the rounded
        // corner, and a zero radius leaves it empty.
        path.reset()
        path.lineTo(corner, 0f)
        rectF.set(0f, 0f, corner * 2, corner * 2)
        path.arcTo(rectF, -90f, -90f, false)
        path.close()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isOpenRatio) {
            // getDefaultSize(0, spec) yields the spec size, or 0 when the spec is unspecified. For
            // example, width 300 with whRatio 1.5 gives an exact height of 200, and
            // super.onMeasure then measures again with that spec.
            setMeasuredDimension(
                    getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec)
            )
            val childWidthMeasureSpec: Int
            val childHeightMeasureSpec: Int
            if (isBaseInWidth) {
                childWidthMeasureSpec = widthMeasureSpec
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec((measuredWidth / whRatio).toInt(), MeasureSpec.EXACTLY)
                super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec)
            } else {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((measuredHeight * whRatio).toInt(), MeasureSpec.EXACTLY)
                childHeightMeasureSpec = heightMeasureSpec
                super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // 绘制左上角
        initPath(tlCornerRadius)
        canvas.drawPath(path, paint)

        canvas.save()
        // 绘制右上角
        canvas.rotate(90f, measuredWidth / 2f, measuredWidth / 2f)
        initPath(trCornerRadius)
        canvas.drawPath(path, paint)
        canvas.restore()

        // 绘制左下角
        canvas.save()
        canvas.rotate(-90f, measuredHeight / 2f, measuredHeight / 2f)
        initPath(blCornerRadius)
        canvas.drawPath(path, paint)
        canvas.restore()

        // 绘制右下角
        canvas.save()
        canvas.rotate(180f, measuredWidth / 2f, measuredHeight / 2f)
        initPath(brCornerRadius)
        canvas.drawPath(path, paint)
        canvas.restore()
    }
}
