/*
 * Builds the Echo custom widgets in a plain activity, either from XML attributes made with
 * Robolectric's attribute set builder or from code. It checks their text spans, drawables, input
 * limits, drawing and selection state. Native graphics mode lets draw() render a view at an exact
 * size into a bitmap whose pixels are then sampled. The first test gives each widget a section.
 * The later tests cover code-built settings, per-corner radii, text rebuilds and a selector whose
 * data shrinks.
 */
package tech.evmeto.base.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.evmeto.base.R
import tech.evmeto.base.base.BaseApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EchoWidgetsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Turns attribute id and value pairs into an AttributeSet, as if the view were inflated from
     * XML with those attributes.
     */
    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    @Test
    fun customViewsTakeTheirXmlAttributes() {
        val check = "@drawable/ic_check_white_48dp"
        // EchoTextView: drawable placeholder at the end, line height, highlight
        val text = EchoTextView(activity, attrs(R.attr.echoText to "Hi", R.attr.echoDrawable to check,
            R.attr.echoGravity to "end", R.attr.echoLineHeight to "30px", R.attr.echoHighLightColor to "#FF0000"))
        var spanned = text.text as Spanned
        // The drawable is held by one placeholder character after the text because echoGravity is
        // end, so its image span covers index 2 to 3.
        assertEquals("Hi图", spanned.toString())
        assertTrue(spanned.getSpans(2, 3, CenterAlignImageSpan::class.java).size == 1)
        // The line height attribute must yield at least one ExcludeInnerLineSpaceSpan within the
        // text.
        assertTrue(spanned.getSpans(0, 3, ExcludeInnerLineSpaceSpan::class.java).isNotEmpty())
        // The highlight string takes effect when the text is set again. Lowercase h still marks
        // the capital H, so the red span covers index 0 to 1.
        text.setEchoHighLightStr("h")
        text.setEchoText("Hi")
        spanned = text.text as Spanned
        assertEquals(Color.RED, spanned.getSpans(0, 1, ForegroundColorSpan::class.java).single().foregroundColor)

        // EchoImageView: the checked image swaps on toggle, and a toggle clicks
        val image = EchoImageView(activity, attrs(android.R.attr.checked to "true", R.attr.echoImage to check,
            R.attr.echoCheckedImage to "@drawable/echo_image_place_holder"))
        var clicks = 0
        image.setOnClickListener { clicks++ }
        // With checked=true, echoCheckedImage shows first. Drawables loaded from the same resource
        // share a constantState, which is what is compared here.
        assertSame(activity.getDrawable(R.drawable.echo_image_place_holder)!!.constantState, image.drawable.constantState)
        // toggle() flips the checked state, swaps back to echoImage and performs one click, as the
        // count of 1 shows.
        image.toggle()
        assertFalse(image.isChecked)
        assertSame(activity.getDrawable(R.drawable.ic_check_white_48dp)!!.constantState, image.drawable.constantState)
        assertEquals(1, clicks)

        // EchoEditTextView: at most 5 characters, the drawable placeholder not counted
        val edit = EchoEditTextView(activity, attrs(R.attr.echoEditMaxInput to "5", R.attr.echoEditDrawable to check))
        activity.setContentView(edit)
        edit.requestFocus()
        "abcdef".forEach { edit.text!!.append(it.toString()) }
        // Six characters are typed, but the limit of 5 leaves out the placeholder, so only f is
        // dropped.
        assertEquals("¶abcde", edit.text.toString())
        // The cursor stays after the last kept character: index 6, counting the placeholder.
        assertEquals(6, edit.selectionStart)

        // EchoBattleProgressView: 30 against 10 gives the left colour three quarters of the bar
        val battle = EchoBattleProgressView(activity, attrs(R.attr.leftProgressNum to "30", R.attr.rightProgressNum to "10",
            R.attr.leftProgressColor to "#FF0000", R.attr.rightProgressColor to "#0000FF", R.attr.textVisible to "false"))
        // On a 300 px bar, 30 of 40 puts the colour boundary near x 225. So x 150 falls in the red
        // part and x 250 in the blue part.
        val bar = draw(battle, 300, 40)
        assertEquals(Color.RED, bar.getPixel(150, 20))
        assertEquals(Color.BLUE, bar.getPixel(250, 20))

        // EchoCornerLayout: the corners are cleared over the children
        val corner = EchoCornerLayout(activity, attrs(R.attr.echo_corner_radius to "20px"))
        corner.addView(View(activity).apply { setBackgroundColor(Color.RED) })
        val box = draw(corner, 100, 100)
        // A 20 px radius makes the pixels at (1,1) and (98,98) transparent, while the middle keeps
        // the child's red.
        assertEquals(0, Color.alpha(box.getPixel(1, 1)))
        assertEquals(0, Color.alpha(box.getPixel(98, 98)))
        assertEquals(Color.RED, box.getPixel(50, 50))

        // EchoLoading: the upload style shows its label
        val loading = EchoLoading(activity, LoadingType.UPLOAD)
        loading.show()
        // The main looper is idled after show() so pending main-thread work has run before the
        // label is read.
        shadowOf(Looper.getMainLooper()).idle()
        val label = loading.findViewById<TextView>(R.id.loadingText)
        // The UPLOAD type must show loadingText, carrying the picture_loading_text string.
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(activity.getString(R.string.picture_loading_text), label.text.toString())

        // EchoSingleSelectorAdapter: one selected item at a time
        val adapter = object : EchoSingleSelectorAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {}
        adapter.setData(listOf("a", "b", "c"))
        adapter.select(1)
        adapter.select(2)
        // Selecting index 2 after index 1 clears index 1. Only the last selection stays marked,
        // and selected holds its value.
        assertEquals("c", adapter.selected.value)
        assertEquals(listOf(false, false, true), adapter.data.map { it.isSelected })
    }

    @Test
    fun viewsBuiltInCodeMeasureAndDrawTheirSettings() {
        // EchoBattleProgressView without attributes: round caps and slanted bars (30 against 10)
        val battle = EchoBattleProgressView(activity).apply { textVisible = false; setLeftAndRightNum(30, 10) }
        val bar = draw(battle, 300, 40)
        // x 5 at mid-height is still black, so the round cap does not clear the middle of the
        // bar's end.
        assertEquals(Color.BLACK, bar.getPixel(5, 20))
        assertEquals(Color.BLACK, bar.getPixel(150, 20))
        assertEquals(Color.parseColor("#7C66FF"), bar.getPixel(295, 20))
        // wrap_content: the offered width and the text's height
        val wrapped = EchoBattleProgressView(activity)
        // AT_MOST specs stand for wrap_content here. The view must take the whole 300 px offered
        // and a height above zero from its text.
        wrapped.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST))
        assertEquals(300, wrapped.measuredWidth)
        assertTrue(wrapped.measuredHeight > 0)
    }

    @Test
    fun cornerLayoutRoundsEachCornerByItsOwnRadius() {
        // roundCornerRadius sets every corner to 20, and brCornerRadius then sets the bottom right
        // back to 0. So (1,1) is cleared while (98,98) keeps the child's red.
        val corner = EchoCornerLayout(activity).apply { roundCornerRadius = 20f; brCornerRadius = 0f }
        corner.addView(View(activity).apply { setBackgroundColor(Color.RED) })
        val box = draw(corner, 100, 100)
        assertEquals(0, Color.alpha(box.getPixel(1, 1)))
        assertEquals(Color.RED, box.getPixel(98, 98))
    }

    @Test
    fun textRebuildsKeepTheTextAndOnePlaceholder() {
        val check = "@drawable/ic_check_white_48dp"
        // EchoEditTextView: the text from XML survives a gravity change
        val edit = EchoEditTextView(activity, attrs(R.attr.echoEditText to "abc", R.attr.echoEditDrawable to check))
        // The gravity change rebuilds the text: the XML text abc is kept and the placeholder moves
        // after it.
        edit.setEchoGravity(Gravity.END)
        assertEquals("abc¶", edit.text.toString())
        // EchoTextView: a gravity change moves the one placeholder; without a drawable the text stays
        val text = EchoTextView(activity, attrs(R.attr.echoText to "Hi", R.attr.echoDrawable to check, R.attr.echoGravity to "end"))
        // Moving to START puts the placeholder before Hi, and the text still holds a single
        // placeholder.
        text.setEchoGravity(Gravity.START)
        assertEquals("图Hi", text.text.toString())
        // Without echoDrawable, no placeholder is added, even when a drawable padding is set.
        val plain = EchoTextView(activity).apply { setEchoText("Hi"); setEchoDrawablePadding(4) }
        assertEquals("Hi", plain.text.toString())
    }

    @Test
    fun selectorTakesATapAfterAShorterList() {
        val adapter = object : EchoSingleSelectorAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {}
        adapter.setData(listOf("a", "b", "c"))
        // Index 2 is selected on a three-item list. After setData shrinks the list to one item,
        // select(0) must still take effect.
        adapter.select(2)
        adapter.setData(listOf("x"))
        adapter.select(0)
        assertEquals("x", adapter.selected.value)
    }

    /**
     * Measures at exact width and height, lays out at the origin and draws into a new ARGB_8888
     * bitmap, so pixel reads match the asked size.
     */
    private fun draw(view: View, width: Int, height: Int): Bitmap {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
