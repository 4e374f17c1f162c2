/*
 * Boots the app as Android would under Robolectric and checks start-up. The cold start runs the
 * start tasks and binds the Flutter method channel. The splash shows a consent dialog, and
 * agreeing, refusing or having agreed before decides whether push, the Dart calls and the next
 * page happen. LaunchProxyActivity forwards to a push path or to the main page. setUp clears
 * consent and installs a Dart-side handler that answers allPath with one route, so every test
 * starts unconsented with that route known; tearDown resets the splash flag and the push singleton
 * so the next test sets push up again.
 */
package tech.evmeto.tensor

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.idlefish.flutterboost.FlutterBoost
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import tech.evmeto.aibase.util.isUserAgreedPrivacy
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.jpush.JPushPlugin
import tech.evmeto.jpush.PushManager
import tech.evmeto.tensor.app.LaunchProxyActivity

/** The app as Android starts it: the manifest's TensorApplication, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read afresh on each use from the FlutterBoost engine; the !! makes any test that touches it
     * fail at once if application start created no engine.
     */
    private val messenger get() = FlutterBoost.instance().engine!!.dartExecutor.binaryMessenger

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        // Every test starts without stored consent; only
        // laterLaunchSkipsTheDialogAndRestoresCustomHeaders writes true itself.
        MMKVUtil.mmkvMulti.encode("user_agree_privacy", false)
        // Flutter answers allPath with its page routes
        messenger.setDartHandler(CHANNEL) { call, result ->
            if (call.method == "allPath") messenger.callNative(CHANNEL, "allPath", mapOf("paths" to listOf("app/MainActivity")))
            // Every method gets a reply, not only allPath, so no Dart call is left pending; for
            // allPath the handler first pushes the route list back to native on the same channel.
            result.success(null)
        }
    }

    /** The next test is a new process: push (a singleton) is set up again once the splash initialises. */
    @After
    fun tearDown() {
        SplashActivity.initializeDid = false
        // Reflection nulls the private context and empties the plugin list on the PushManager
        // singleton, so it is set up anew when the next test's splash initialises.
        PushManager::class.java.getDeclaredField("context").apply { isAccessible = true }.set(PushManager.INSTANCE, null)
        (PushManager::class.java.getDeclaredField("plugins").apply { isAccessible = true }.get(PushManager.INSTANCE) as MutableList<*>).clear()
    }

    /**
     * Advances the main looper's clock by ms (100 by default), running everything posted up to
     * then, including delayed messages.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main thread until [done] (start tasks also run on worker threads). */
    private fun until(done: () -> Boolean) {
        // Up to 200 rounds of 50 ms of looper time plus a 20 ms real sleep for worker threads,
        // which is 10 s of looper time and 4 s of sleep before it gives up with an AssertionError.
        repeat(200) {
            idle(50)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("did not happen")
    }

    @Test
    fun coldStartRunsTheStartTasksAndBindsTheChannel() {
        assertTrue(app is TensorApplication)
        // The start tasks count as done once the "echoing" tag logs a message beginning with
        // "applicationInitializer cost".
        until { ShadowLog.getLogsForTag("echoing").any { it.msg.startsWith("applicationInitializer cost") } }
        assertTrue(messenger.hasNativeHandler(CHANNEL))
        // mainChannel is read only for whether it throws: runCatching turns a throw into null,
        // while map replaces any value with messenger, so the assertion passes whenever the read
        // succeeds.
        assertEquals(messenger, runCatching { BaseApplication.mainChannel }.map { messenger }.getOrNull())
        assertEquals("https://api.service.example", EnvironmentHelper.environment.baseUrl)
    }

    @Test
    fun firstLaunchAsksForConsentAndAgreeingInitialises() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(app.getString(R.string.user_agreement_title), dialog.view.titleLayout.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text)
        val rule = dialog.findViewById<TextView>(R.id.splash_tv_agree_rule).text as Spanned
        // The agreement text must carry exactly two clickable spans.
        assertEquals(2, rule.getSpans(0, rule.length, ClickableSpan::class.java).size)

        // Agreeing with the checkbox unticked must not store consent: a toast appears and a new
        // dialog instance replaces the first.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("请先勾选同意隐私政策和用户协议", toast.text.toString())
        val again = ShadowDialog.getLatestDialog() as MaterialDialog
        assertNotSame(dialog, again)
        assertFalse(isUserAgreedPrivacy())
        // nothing of push starts before consent
        assertEquals("", JPushPlugin.INSTANCE.registrationID)

        again.findViewById<CheckBox>(R.id.cb_agreement_checked).isChecked = true
        again.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(isUserAgreedPrivacy())
        // The Android id appearing in MMKV marks the end of initialisation; by then the Dart
        // invocations must be exactly these two, in this order.
        until { MMKVUtil.decodeString(".android_id").isNotEmpty() }
        assertEquals(listOf("updateFlutterRemoteConfig", "allPath"), messenger.dartInvocations.map { it.method })
        assertTrue(JPushPlugin.INSTANCE.registrationID.isNotEmpty())
        // The splash must open the single route the Dart handler reported, passing it as the "url"
        // extra.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("app/MainActivity", opened.getStringExtra("url"))
        until { splash.get().isFinishing }
    }

    @Test
    fun refusingFinishesWithNothingWritten() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // After refusal the splash finishes, consent stays false and no call reaches Dart.
        idle()
        assertTrue(splash.get().isFinishing)
        assertFalse(isUserAgreedPrivacy())
        assertTrue(messenger.dartInvocations.isEmpty())
    }

    @Test
    fun laterLaunchSkipsTheDialogAndRestoresCustomHeaders() {
        // Consent is already stored, and a customHeaders object is saved to MMKV as an earlier
        // launch would have left it.
        MMKVUtil.mmkvMulti.encode("user_agree_privacy", true)
        JsonObject().apply { addProperty("x-ab", "b") }.putMMKV("customHeaders")
        // The count of shown dialogs is taken before the splash starts, so an equal count
        // afterwards proves no consent dialog appeared.
        val shown = ShadowDialog.getShownDialogs().size
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        until { splash.get().isFinishing }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals("b", RetrofitRequester.customHeaders["x-ab"])
        assertEquals(listOf("updateFlutterRemoteConfig", "allPath"), messenger.dartInvocations.map { it.method })
        assertTrue(JPushPlugin.INSTANCE.registrationID.isNotEmpty())
    }

    @Test
    fun launchProxyPushesThePushPathOrTheMainPage() {
        // Builds LaunchProxyActivity with an optional url_param map, requires it to finish at
        // once, and returns the activity it started.
        fun launch(params: HashMap<String, Any?>?): Intent {
            val intent = Intent(app, LaunchProxyActivity::class.java)
            params?.let { intent.putExtra("url_param", it) }
            val proxy = Robolectric.buildActivity(LaunchProxyActivity::class.java, intent).setup()
            assertTrue(proxy.get().isFinishing)
            return shadowOf(app).nextStartedActivity
        }
        // Registers both paths as Flutter routes before the proxy is launched.
        setAllPath("pages/order/detail", "app/MainActivity")
        assertEquals("pages/order/detail", launch(hashMapOf("pushPath" to "pages/order/detail")).getStringExtra("url"))
        // Without params the proxy opens the main page.
        assertEquals("app/MainActivity", launch(null).getStringExtra("url"))
    }

    private fun setAllPath(vararg paths: String) {
        // Has Dart tell native its routes, as the handler in setUp does.
        messenger.callNative(CHANNEL, "allPath", mapOf("paths" to paths.toList()))
    }

    private companion object {
        const val CHANNEL = "tech.evmeto.kuril_flutter/method"
    }
}
