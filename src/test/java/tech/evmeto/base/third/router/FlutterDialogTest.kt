/*
 * Checks FlutterDialog on a FragmentActivity. When showDialogForResult's dialog is closed by
 * cancel or by dismissDialog, the caller gets an empty string. A second showDialog reuses the one
 * tagged dialog, and its new page survives stop, restart and recreation. The helpers find the
 * dialog by its tag and read the "url" argument of the child fragment in flutterLayout.
 */
package tech.evmeto.base.third.router

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.evmeto.base.R
import tech.evmeto.base.base.BaseApplication

/** The Flutter page dialog on a screen of the app as it starts. */
@RunWith(RobolectricTestRunner::class)
class FlutterDialogTest {
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val fm get() = screen.get().supportFragmentManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialog() = fm.findFragmentByTag("FlutterDialog") as FlutterDialog

    private fun page() = dialog().childFragmentManager.findFragmentById(R.id.flutterLayout)!!.arguments!!.getString("url")

    @Test
    fun closingWithoutAResultAnswersTheCaller() {
        val answers = mutableListOf<Result<String>>()
        // immediateLaunch runs the suspending call, and its result is added to answers only once
        // the dialog closes.
        fun ask() = BaseApplication.immediateLaunch { answers += FlutterDialog.showDialogForResult("pages/a", screen.get()) }
        ask()
        idle()
        dialog().dialog!!.cancel() // back or an outside tap
        idle()
        ask()
        idle()
        FlutterDialog.dismissDialog(fm)
        idle()
        // Both ways of closing give a success holding "", not a failure.
        assertEquals(listOf("", ""), answers.map { it.getOrThrow() })
    }

    @Test
    fun aReusedDialogKeepsItsPageInTheBackgroundAndOnRecreation() {
        FlutterDialog.showDialog("pages/a", manager = fm)
        idle()
        FlutterDialog.showDialog("pages/b?id=3", manager = fm)
        idle()
        screen.pause().stop().restart().start().resume()
        idle()
        // The page reads back as "pages/b": the second call replaced the first page, and the
        // "?id=3" query is not kept in the stored url.
        assertEquals("pages/b", page())
        screen.recreate()
        idle()
        assertEquals("pages/b", page())
    }
}
