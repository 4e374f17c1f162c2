/*
 * Checks that a showInAppReview call on the Flutter channel first shows a MaterialDialog and no
 * toast. Pressing the dialog's positive button then runs the review flow, which ends with the
 * expected toast.
 */
package tech.evmeto.googlecomponent.appraise

import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.idlefish.flutterboost.FlutterBoost
import host.PlayStoreFakes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tech.evmeto.aibase.feature.TestActivity

/**
 * The Flutter side's showInAppReview asks through RateManager on the screen in front first,
 * then runs Play's review flow (FakeReviewManager stands in for the Play Store).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewManagerTest {

    @Test
    fun requestReview_ratePromptThenPlayReviewFlow() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // The fake review manager is set up for this activity, and the looper is idled so work it
        // posted has run before the call.
        PlayStoreFakes.review(activity)
        shadowOf(Looper.getMainLooper()).idle()

        FlutterBoost.instance().engine.dartExecutor.binaryMessenger.callNative("tech.evmeto.kuril_flutter/method", "showInAppReview", null)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // No toast yet, because the flow waits for the dialog's answer.
        assertNull(ShadowToast.getTextOfLatestToast())

        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Idling lets the review flow finish on the main thread before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast())
    }
}
