package tech.evmeto.tensor.review

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.evmeto.base.BaseComponentManager
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.encrypt.EchoEncryptInterceptor
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.EnvironmentBase
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.RemoteAppConfigUtil

/** The config files on a server on this machine; DCConfig keeps the first base url it sees. */
object ConfigServer {
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/tusi/tensor-app-version.json" -> MockResponse().setBody(
                    """{"androidUpdateUrl":"https://dl.example/app.apk","minimumVersionCode":150,"forceUpdate":true,
                    "currentVersionCode":210,"versionName":"2.1.0","reviewVersions":[
                    {"channel":"google","versionCode":200,"state":"released"},
                    {"channel":"huawei","versionCode":200,"state":"reviewing"}]}"""
                )
                "/chaowanzu/default.json" -> MockResponse().setBody("""{"agv":3,"auction":{"switch":true},"couponShareTitle":["a"]}""")
                "/app/notificationService.json" -> MockResponse().setBody(
                    """{"notificationServiceAccount":{"custom":{"im":{"subTitle":"new message"}}}}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RemoteConfigTest {
    @Before
    fun setUp() {
        MMKVUtil.init(RuntimeEnvironment.getApplication(), false)
        val url = ConfigServer.server.url("/").toString()
        EnvironmentHelper.environment = EnvironmentBase(0, url, url)
        // as the app starts it: no request signing
        BaseComponentManager.reCreateRetrofit { interceptors().removeAll { it is EchoEncryptInterceptor } }
    }

    @Test
    fun reviewCheckWritesTheRemoteConfigAndStopsWhenNotUnderReview() {
        val answered = CountDownLatch(1)
        var underReview: Boolean? = null
        RemoteAppConfigUtil.isUnderReview { underReview = it; answered.countDown() }

        EchoReviewManager.initReviewCheck()

        assertTrue(answered.await(10, TimeUnit.SECONDS))
        assertEquals(false, underReview)
        assertEquals(150, RemoteAppConfigUtil.minimumVersionCode)
        assertTrue(RemoteAppConfigUtil.forceUpdate)
        assertEquals("https://dl.example/app.apk", RemoteAppConfigUtil.androidUpdateUrl)
        assertEquals(210, RemoteAppConfigUtil.currentVersionCode)
        val scope = EchoReviewManager::class.java.getDeclaredField("scope").apply { isAccessible = true }
        Thread.sleep(200)
        assertFalse((scope.get(EchoReviewManager) as CoroutineScope).isActive)
    }

    @Test
    fun configFetchesParseIntoTheirBeans() = runBlocking {
        val defaults = DCConfig.requestDefaultConfig()!!
        assertEquals(3, defaults.agv)
        assertEquals(true, defaults.auction?.switch)
        assertEquals(listOf("a"), defaults.couponShareTitle)
        val notification = DCConfig.requestNotificationServiceConfig()!!
        assertEquals("new message", DCConfig.getConfigNotificationCustomModel("im", notification)?.subTitle)
    }
}
