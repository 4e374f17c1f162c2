package tech.evmeto.base.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.Gravity

/**
 * An image span centred on the text line, with [padding] px between the image and the text: on
 * its left when the image goes at the end ([Gravity.END]), on its right otherwise.
 */
class CenterAlignImageSpan(drawable: Drawable, private val padding: Int, private val gravity: Int) :
    ImageSpan(drawable) {

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            val center = (font.descent + font.ascent) / 2
            fm.ascent = minOf(font.ascent, center - rect.height() / 2)
            fm.descent = maxOf(font.descent, center + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right + padding
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        val d = drawable
        val font = paint.fontMetricsInt
        val transY = y + (font.descent + font.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(if (gravity == Gravity.END) x + padding else x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
