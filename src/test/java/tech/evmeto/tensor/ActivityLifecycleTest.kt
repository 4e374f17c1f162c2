/*
 * Checks, in a fresh Robolectric process, that an activity restored from saved state before the
 * splash has initialised is finished and replaced by a task-clearing SplashActivity start. It then
 * checks that once that splash initialises with consent stored, the lifecycle callback's reports
 * include a push registration and a page view. The single test runs both halves in order: the
 * restore yields the restart intent, which then launches the splash that the later assertions
 * depend on.
 */
package tech.evmeto.tensor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import tech.evmeto.base.third.UbtUtils
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.jpush.JPushPlugin

/** MyActivityLifecycleCallback as MainTask registers it (a process of its own: push is set up once, after consent). */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /** Held by the test: the app keeps its activities by weak reference only. */
    private lateinit var splash: ActivityController<SplashActivity>

    @Test
    fun recreatedBeforeTheSplashInitialisedRestartsItAndStartsAreReported() {
        // Passing a non-null Bundle to setup makes the activity look recreated from saved state
        // rather than freshly launched.
        val restored = Robolectric.buildActivity(Activity::class.java).setup(Bundle())
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(restored.get().isFinishing)

        // the restarted splash, with consent stored, sets push up
        ShadowChoreographer.setPaused(true)
        MMKVUtil.mmkvMulti.encode("user_agree_privacy", true)
        splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
        // Polls up to 200 times, idling the main looper and sleeping 20 ms each round, because
        // initialisation also runs on worker threads; after about four seconds of sleep the
        // assertions run whether or not the flag was set.
        repeat(200) {
            if (!SplashActivity.initializeDid) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        // A plain activity set up after initialisation is what should produce the "pv" report with
        // pathname "Activity" checked below.
        Robolectric.buildActivity(Activity::class.java).setup()
        val reports = UbtUtils.reports
        assertTrue(reports.any { it.type == "push" && it.fields["registrationId"] == JPushPlugin.INSTANCE.registrationID })
        assertTrue(JPushPlugin.INSTANCE.registrationID.isNotEmpty())
        assertTrue(reports.any { it.type == "pv" && it.fields["pathname"] == "Activity" })
    }

}
