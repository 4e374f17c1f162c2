/*
 * Makes spans in a TextView clickable while telling taps, long presses and drags apart.
 * ACTION_DOWN records where and when the touch started and posts a delayed check that fires a long
 * click on the parent view. ACTION_UP first skips the touch if a long press already fired.
 * Otherwise it treats a short, nearly still touch as a tap, which goes to the touched
 * ClickableSpan or to the parent view. Per-gesture state lives in fields that each ACTION_DOWN
 * resets, and the posted check reads them.
 */
package tech.evmeto.base.extension.spannable

import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import kotlin.math.abs

class CustomLinkMovementMethod : LinkMovementMethod() {

    /**
     * Touches longer than this many milliseconds, or moving more than MOVE_THRESHOLD pixels on
     * either axis, are not taps; for example 150 ms with 5 px of drift is a tap, while 250 ms
     * falls through to the superclass.
     */
    private val CLICK_THRESHOLD = 200L
    private val MOVE_THRESHOLD = 20f
    private val LONG_PRESS_THRESHOLD = 500L

    private var startTouchX = 0f
    private var startTouchY = 0f
    private var startTouchTime = 0L
    private var isLongPress = false

    override fun initialize(
        widget: TextView?,
        text: Spannable?,
    ) {
        super.initialize(widget, text)
        // A transparent highlight stops the TextView from painting a selection color over a
        // pressed link.
        widget?.highlightColor = Color.TRANSPARENT
    }

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent,
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startTouchX = event.x
                startTouchY = event.y
                startTouchTime = System.currentTimeMillis()
                isLongPress = false

                // check Long Click
                widget.postDelayed({
                    if (!isLongPress && isStillPressed(widget)) {
                        isLongPress = true
                        widget.parent.let { (it as? View)?.performLongClick() }
                    }
                }, LONG_PRESS_THRESHOLD)
            }

            MotionEvent.ACTION_CANCEL -> {
                isLongPress = false
            }

            MotionEvent.ACTION_UP -> {
                if (isLongPress) return true // the long press has been triggered, no longer responding to clicks.

                val endTouchX = event.x
                val endTouchY = event.y
                val deltaTime = System.currentTimeMillis() - startTouchTime
                val deltaX = abs(endTouchX - startTouchX)
                val deltaY = abs(endTouchY - startTouchY)

                // A touch that counts as a tap is handled entirely here and never reaches the
                // superclass; slower or moved gestures fall through to it.
                if (deltaTime <= CLICK_THRESHOLD && deltaX <= MOVE_THRESHOLD && deltaY <= MOVE_THRESHOLD) {
                    val touchedSpan = getTouchedSpan(widget, buffer, event)
                    if (touchedSpan != null) {
                        touchedSpan.onClick(widget)
                        return true
                    } else {
                        // Taps on plain text are passed to the parent view as a click, and
                        // returning false leaves the event unconsumed.
                        widget.parent.let { (it as? View)?.performClick() }
                        return false
                    }
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun getTouchedSpan(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent,
    ): ClickableSpan? {
        // The touch point is moved into layout space by removing padding and adding the scroll
        // offset, so it can be mapped to a character offset.
        val x = event.x - widget.totalPaddingLeft + widget.scrollX
        val y = event.y - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return null
        val line = layout.getLineForVertical(y.toInt())
        val offset = layout.getOffsetForHorizontal(line, x)
        val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        // Only the first ClickableSpan at that offset is used; no span, or a TextView with no
        // layout yet, gives null.
        return links.firstOrNull()
    }

    private fun isStillPressed(widget: TextView): Boolean = widget.isPressed
}
