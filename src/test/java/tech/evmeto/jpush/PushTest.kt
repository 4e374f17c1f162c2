/*
 * Registers an IPushReceiver that turns each callback into a line in events, then drives
 * PushManager and the JPush and EngageLab local push servers and compares the lines in order.
 * setUp adds the receiver and tearDown clears PushManager's receiver list, so each test begins
 * with only this one. The API test first starts the app through the splash with consent so push is
 * set up. It then checks the stop and start commands, that unregistering removes a shown
 * notification, and that a call from a background thread throws.
 */
package tech.evmeto.jpush

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.local.PushServer
import com.engagelab.privates.local.MTPushServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.tensor.SplashActivity

/** PushManager's API, and JPush / EngageLab events reaching the added IPushReceivers. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val events = mutableListOf<String>()
    /**
     * Each line joins the callback's fields, so one list comparison checks content and order.
     */
    private val receiver = object : IPushReceiver {
        override fun onReceiveNotification(context: Context, message: NotificationMessage) {
            events += "arrived ${message.msgId} ${message.title} ${message.content} ${message.extraMessage} ${message.notificationId}"
        }
        override fun onNotificationClicked(context: Context, message: NotificationMessage) {
            events += "clicked ${message.msgId} ${message.title}"
        }
        override fun onMessageReceived(context: Context, message: NotificationMessage) {
            events += "message ${message.msgId} ${message.content} ${message.contentType}"
        }
        override fun onCommandResult(context: Context, command: PushCommand) {
            events += "command ${command.action} ${command.token}"
        }
        override fun onConnected(context: Context?, isConnected: Boolean) {
            events += "connected $isConnected"
        }
    }
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /** Held by the test: the app keeps its activities by weak reference only. */
    private lateinit var splash: ActivityController<SplashActivity>

    @Before
    fun setUp() {
        PushManager.INSTANCE.addPushReceiver(receiver)
    }

    @After
    fun tearDown() {
        (PushManager.INSTANCE.pushReceiver as MutableList<IPushReceiver>).clear()
    }

    /**
     * Runs the work pending on the main looper before events is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A launch with consent stored: the splash sets push up. */
    private fun startWithConsent() {
        ShadowChoreographer.setPaused(true)
        MMKVUtil.mmkvMulti.encode("user_agree_privacy", true)
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Up to 200 rounds of 50 ms looper time and 20 ms sleep, until initializeDid shows the
            // splash has finished its setup.
            if (SplashActivity.initializeDid) return
            Thread.sleep(20)
        }
        throw AssertionError("the splash did not initialise")
    }

    @Test
    fun pushManagerApi_onMainThreadOnly() {
        startWithConsent()
        // the registration events of the start (jpushEvents_reachReceivers covers them)
        events.clear()
        val regId = JPushPlugin.INSTANCE.registrationID
        val pm = PushManager.INSTANCE
        pm.stopPush()
        pm.startPush()
        // stopPush reports a command with no token, then startPush reports one carrying the
        // registration id, in that order.
        assertEquals(listOf("command 2022 null", "command 2021 $regId"), events)

        // One notification is posted through the JPush local server and shows up once the looper
        // is idled.
        PushServer.pushNotification(app, "t", "c", "{}")
        idle()
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, nm.size())
        // unregisterPush(null) removes the notification at once, with no idle needed.
        pm.unregisterPush(null)
        assertEquals(0, nm.size())

        var error: Throwable? = null
        // startPush from a plain thread must throw IllegalArgumentException. runCatching keeps the
        // error so it can be checked on the test thread after join.
        Thread { error = runCatching { pm.startPush() }.exceptionOrNull() }.apply { start(); join() }
        assertTrue(error is IllegalArgumentException)

    }

    @Test
    fun jpushEvents_reachReceivers() {
        // These events go to the receivers without the splash start: registration, connection,
        // arrival, opening and a custom message.
        PushServer.deliver(app, PushServer.registered(app, "reg-9"))
        PushServer.deliver(app, PushServer.connected(app, true))
        val sent = cn.jpush.android.api.NotificationMessage().apply {
            msgId = "n1"; notificationId = 7; notificationContent = "hello"; notificationExtras = "{\"k\":1}"
        }
        PushServer.deliver(app, PushServer.notificationArrived(app, sent))
        PushServer.openNotification(app, sent)
        PushServer.deliver(app, PushServer.customMessage(app, CustomMessage().apply {
            messageId = "m1"; message = "body"; contentType = "text"; appId = "tech.evmeto.tensor"
        }))
        idle()
        // notificationContent arrives as content and notificationExtras as extraMessage. The
        // arrived and clicked lines carry the same title, though the message sets none. The text
        // content type arrives as the number in the last line.
        assertEquals(listOf(
            "command 2028 reg-9",
            "connected true",
            "arrived n1 \u5343\u5c9b hello {\"k\":1} 7",
            "clicked n1 \u5343\u5c9b",
            "message m1 body 1002",
        ), events)
    }

    @Test
    fun engageLabEvents_reachReceivers() {
        // EngageLab's connect status and custom message reach the same receivers, and its content
        // type 7 passes through unchanged.
        MTPushServer.deliver(app, MTPushServer.connectStatus(app, true))
        MTPushServer.deliver(app, MTPushServer.customMessage(app,
            com.engagelab.privates.push.api.CustomMessage().setMessageId("e1").setContent("x").setContentType("7").setPlatformMessageId("0:1700000000000%a1b2")))
        idle()
        assertEquals(listOf("connected true", "message e1 x 7"), events)
    }
}
