/*
 * Starts the app from SplashActivity with privacy consent stored and a fake Play update manager.
 * It waits for the splash to start GoogleUpdateActivity, then builds that page from the intent it
 * was started with. One test offers an immediate update with priority 5, and a cancelled result
 * finishes the page. The other offers a flexible update with priority 1 that the user accepts and
 * downloads, after which the page's ConfirmPopupView offers install.
 */
package tech.evmeto.googlecomponent.update

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.play.core.install.model.AppUpdateType
import com.lxj.xpopup.impl.ConfirmPopupView
import host.PlayStoreFakes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.tensor.SplashActivity

/**
 * At start (the splash, consent stored) an available update opens GoogleUpdateActivity,
 * which starts the flow by priority; a downloaded flexible update offers "install" through the
 * dialog.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleUpdateTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /** Held by the test: the app keeps its activities by weak reference only. */
    private lateinit var splash: ActivityController<SplashActivity>

    /** A launch with consent stored: the splash checks for an update and opens the page. */
    private fun openPage(): GoogleUpdateActivity {
        // While paused, Choreographer frames run only as the looper clock is advanced by idleFor.
        ShadowChoreographer.setPaused(true)
        // With consent stored, the splash takes the path that checks for an update.
        MMKVUtil.mmkvMulti.encode("user_agree_privacy", true)
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Up to 200 rounds of 50 ms looper time plus 20 ms of real sleep, so background work can
        // reach the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // generateSequence stops at the first null, so each round drains every intent started
            // so far and skips those for other activities.
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == GoogleUpdateActivity::class.java.name }
                ?.let { return Robolectric.buildActivity(GoogleUpdateActivity::class.java, it).setup().get() }
            Thread.sleep(20)
        }
        // Reached only when no round saw the page start.
        throw AssertionError("the update page did not open")
    }

    @Test
    fun updateAvailable_opensPage_immediateFlow_cancelClosesPage() {
        // setUpdateAvailable takes the offered version code and the update type, and priority 5
        // leads the page to the immediate flow.
        val fake = PlayStoreFakes.update(app) { setUpdateAvailable(2, AppUpdateType.IMMEDIATE); setUpdatePriority(5) }
        val page = openPage()
        assertTrue(fake.isImmediateFlowVisible)

        // A cancelled result from the flow must finish the page.
        PlayStoreFakes.answer(page, Activity.RESULT_CANCELED)
        assertTrue(page.isFinishing)
    }

    @Test
    fun flexibleUpdate_downloaded_dialogInstalls() {
        val fake = PlayStoreFakes.update(app) { setUpdateAvailable(2, AppUpdateType.FLEXIBLE); setUpdatePriority(1) }
        val page = openPage()
        assertTrue(fake.isConfirmationDialogVisible)

        // The user accepts and the page gets RESULT_OK, so it stays open to follow the download.
        fake.userAcceptsUpdate()
        PlayStoreFakes.answer(page, Activity.RESULT_OK)
        assertFalse(page.isFinishing)
        fake.downloadStarts()
        fake.downloadCompletes()
        // After the fake reports the download as started and completed, idling lets the page react
        // and show its dialog.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        // The popup is the first child of the dialog's content view.
        val popup = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ConfirmPopupView
        fun shown(text: String) = ArrayList<View>().also { popup.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        // Exactly one view must show the already_update_and_install text before the ok button is
        // clicked.
        assertEquals(1, shown(page.getString(tech.evmeto.googlecomponent.R.string.already_update_and_install)).size)
        shown(page.getString(android.R.string.ok)).single().performClick()
        // The fake's install splash becomes visible once completing the update has been asked for.
        assertTrue(fake.isInstallSplashScreenVisible)
    }
}
