package tech.evmeto.archaman

import android.app.Application
import android.os.Looper
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import tech.evmeto.aibase.feature.TestActivity
import tech.evmeto.archaman.local.ApmEntity
import tech.evmeto.archaman.local.apmDb
import tech.evmeto.archaman.monitor.FpsStats
import tech.evmeto.archaman.util.AppUtil
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.ApmUtil

/** On the app as it starts: MainTask's ApmUtil.initApm made Archaman, before any consent. */
@RunWith(RobolectricTestRunner::class)
class ArchamanTest {
    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        // frames come only as the clock moves, as on a device; unpaused, each frame advances the
        // clock and the frame-rate monitor's callback would run forever
        ShadowChoreographer.setPaused(true)
    }

    /** The next test is a new process: its start makes Archaman again, with no consent and nothing in front. */
    @After
    fun tearDown() {
        MMKVUtil.mmkvMulti.encode("user_agree_privacy", false)
        Archaman::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        AppUtil.activeCount = 0
        ApmUtil.netWorkMonitor.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun initApmInitialisesOnceAndMonitorsWithConsentInFrontUntilLastActivityStops() {
        val archaman = Archaman.getInstance()
        ApmUtil.initApm(app)
        assertSame(archaman, Archaman.getInstance())

        // no consent: the activity comes to the front, nothing samples
        val first = Robolectric.buildActivity(TestActivity::class.java).setup()
        assertTrue(archaman.monitors.size == 2 && archaman.monitors.none { it.isRunning })
        first.pause().stop()

        MMKVUtil.mmkvMulti.encode("user_agree_privacy", true)
        val second = Robolectric.buildActivity(TestActivity::class.java).setup()
        assertTrue(archaman.monitors.all { it.isRunning })
        assertTrue(archaman.isReporterRunning)

        second.pause().stop()
        assertFalse(archaman.monitors.any { it.isRunning })
        assertFalse(archaman.isReporterRunning)
    }

    @Test
    fun storedSamplesGoToTheReporterAtTheReportPeriodAndAreDeleted() {
        val reported = mutableListOf<Pair<String, ApmEntity>>()
        // a reporter of its own beside the app's Archaman, whose store it shares
        val archaman = Archaman.Builder(app).reporter(Reporter(200L) { type, entity -> reported.add(type to entity) }).build()
        MMKVUtil.mmkvMulti.encode("user_agree_privacy", true)
        apmDb.dao().insert(ApmEntity(FpsStats(57, 60)))
        apmDb.dao().insert(ApmEntity(type = "network", data = "{}"))
        apmDb.dao().insert(ApmEntity(FpsStats(60, 60)))

        archaman.start(1_000L)
        waitFor { reported.size == 3 && apmDb.dao().get("fps").isEmpty() }

        assertEquals(listOf("fps", "fps", "network"), reported.map { it.first })
        assertEquals(57, JSONObject(reported[0].second.data).getInt("fps"))
        assertTrue(apmDb.dao().get("fps").isEmpty() && apmDb.dao().get("network").isEmpty())
        archaman.stop()
    }

    @Test
    fun requestWithNetworkMonitoringOnStoresOneNetworkRecordWithItsTimings() {
        ApmUtil.netWorkMonitor.start(1_000L)
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("ok"))
        server.start()

        // the app's client as MainTask set it up; the app's own start-up requests (the review
        // check) go through it too and may be stored beside this one
        val url = server.url("/ping").toString()
        fun own() = apmDb.dao().get("network").map { JSONObject(it.data) }.filter { it.getString("uqu") == url }
        RetrofitRequester.client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        waitFor { own().isNotEmpty() }
        server.shutdown()

        val rows = own()
        assertEquals(1, rows.size)
        val stats = rows[0]
        assertEquals(200, stats.getInt("rss"))
        for (timing in listOf("dns", "sct", "ttfb", "rlt", "rqs")) {
            assertTrue(timing, stats.getInt(timing) >= 0)
        }
        assertEquals(-1, stats.getInt("srt"))
    }
}
