/*
 * Exercises base-layer helpers on the started app: the toast queue that waits for a foreground
 * activity, the spannable DSL on TextView, the account list kept by EchoMultiAccountManager, and
 * heartbeat tracking through TrackUtils. Each test drives the real helpers and reads their effects
 * from ShadowToast, the text's spans, the account list and UbtUtils.reports.
 */
package tech.evmeto.base

import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import tech.evmeto.aibase.feature.TestActivity
import tech.evmeto.base.bean.ResponseMeInfoBean
import tech.evmeto.base.extension.spannable.toSpannable
import tech.evmeto.base.third.UbtUtils
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.base.util.TrackUtils
import tech.evmeto.base.util.account.EchoMultiAccountManager
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.base.util.normalToast

/** On the app as it starts: MainTask set ToastUtil and the front-state callback up. */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun toastsShowTheirTextOnceTheAppIsInFront() {
        "queued while in the back".normalToast()
        // No activity has started, so the app is in the back and normalToast holds the toast
        // instead of showing it.
        assertEquals(0, ShadowToast.shownToastCount())

        // setup runs the activity through resume; bringing the app to the front shows the queued
        // toast.
        Robolectric.buildActivity(TestActivity::class.java).setup()
        assertEquals("queued while in the back", toastText())
        // Now that the app is in front, ToastUtil.toast shows its text straight away.
        ToastUtil.toast("second")
        assertEquals("second", toastText())
    }

    /**
     * The text is read from the toast view's android.R.id.message TextView; the !! fails the test
     * if the toast has no view.
     */
    private fun toastText() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun spannableDslPutsSpansOnTheirSegmentsAndClicksRunTheirLambda() {
        var clicked = false
        val view = TextView(app)
        // Segments are appended in order, so "ab" spans 0 to 2 and "cd" spans 2 to 4.
        view.toSpannable {
            Text("ab") { color(Color.RED) }
            Text("cd") { click { clicked = true } }
        }
        val text = view.text as Spanned
        // single() also fails if the "cd" segment got a colour span or "ab" got two.
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(0, text.getSpanStart(color))
        assertEquals(2, text.getSpanEnd(color))
        val click = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(2, text.getSpanStart(click))
        assertEquals(4, text.getSpanEnd(click))
        click.onClick(view)
        assertTrue(clicked)
    }

    @Test
    fun accountsAreListedOnceWithTheCurrentFirst() {
        // Each login sets the provider's token and user and then records them as an account entry.
        fun login(id: String, token: String) {
            EchoUserProvider.update {
                this.token = token
                userInfo = ResponseMeInfoBean(id = id, nickName = "user$id")
            }
            EchoMultiAccountManager.recordLoginTokenInfo()
        }
        login("1", "t1")
        login("2", "t2")
        // Logging in as "1" again with a new token updates that entry instead of adding a second
        // one.
        login("1", "t1b")
        val ids = EchoMultiAccountManager.getAccountLists().map { it.userId }
        assertEquals(listOf("1", "2"), ids)
        assertEquals("t1b", EchoMultiAccountManager.getAccountLists().first().userToken)
        // removeUser returns true only when an entry was removed, so the repeat call for "2"
        // returns false.
        assertTrue(EchoMultiAccountManager.removeUser("2"))
        assertFalse(EchoMultiAccountManager.removeUser("2"))
        assertEquals(listOf("1"), EchoMultiAccountManager.getAccountLists().map { it.userId })

        // signing out one account (no refresh token) leaves the other accounts' credentials
        login("3", "t3")
        // Account 3 stays listed, first as the current account but with a null token, while
        // account 1 keeps "t1b".
        EchoMultiAccountManager.resetUserInfo("t3", "")
        assertEquals(listOf(null, "t1b"), EchoMultiAccountManager.getAccountLists().map { it.userToken })
    }

    @Test
    fun heartbeatIsReportedUnderItsEventCode() {
        TrackUtils.heartbeat("beat", "hb_code")
        // The most recent heartbeat in UbtUtils.reports carries the event code in its "ec" field.
        assertEquals("hb_code", UbtUtils.reports.last { it.type == "heartbeat" }.fields["ec"])
    }
}
