package tech.evmeto.tensor.review

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.evmeto.base.util.RemoteAppConfigUtil

/** The review check the app starts (EchoReviewTask), against config files served on this machine. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serveTheConfig() {
            val server = MockWebServer()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    if (request.path != "/tusi/tensor-app-version.json") MockResponse().setResponseCode(404)
                    else MockResponse().setBody(
                        """{"androidUpdateUrl":"https://dl.example/app.apk","minimumVersionCode":150,"forceUpdate":true,
                        "currentVersionCode":210,"versionName":"2.1.0","reviewVersions":[
                        {"channel":"huawei","versionCode":200,"state":"released"},
                        {"channel":"google","versionCode":200,"state":"reviewing"}]}"""
                    )
            }
            System.setProperty("echo.baseUrl", server.url("/").toString())
        }
    }

    @Test
    fun reviewCheckWritesTheRemoteConfigAndStopsWhenNotUnderReview() {
        var underReview: Boolean? = null
        RemoteAppConfigUtil.isUnderReview { underReview = it }
        val scope = EchoReviewManager::class.java.getDeclaredField("scope").apply { isAccessible = true }
            .get(EchoReviewManager) as CoroutineScope

        // the check runs on the main thread once it is idle, then fetches on a worker thread
        val end = System.currentTimeMillis() + 10_000
        while (scope.isActive && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(scope.isActive)
        assertEquals(false, underReview)
        assertEquals(150, RemoteAppConfigUtil.minimumVersionCode)
        assertTrue(RemoteAppConfigUtil.forceUpdate)
        assertEquals("https://dl.example/app.apk", RemoteAppConfigUtil.androidUpdateUrl)
        assertEquals(210, RemoteAppConfigUtil.currentVersionCode)
    }
}
