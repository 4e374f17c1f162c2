package tech.evmeto.googlecomponent.appraise

import android.app.Activity
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tech.evmeto.base.base.BaseApplication

/** Job 4: showInAppReview asks through RateManager first, then runs Play's review flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ReviewManagerTest {

    @Test
    fun requestReview_ratePromptThenPlayReviewFlow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fake = FakeReviewManager(activity)
        ReviewManager.manager = fake
        fake.requestReviewFlow().addOnCompleteListener { ReviewManager.reviewInfo = it.result }
        shadowOf(Looper.getMainLooper()).idle()

        ReviewManager.requestReview(activity)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertNull(ShadowToast.getTextOfLatestToast())

        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast())
    }
}
