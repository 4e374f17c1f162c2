package tech.evmeto.base.third.retrofit

import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import tech.evmeto.base.BaseComponentManager
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.common.Constants
import tech.evmeto.base.encrypt.EchoEncryptInterceptor
import tech.evmeto.base.third.retrofit.header.EchoHeaderChain
import tech.evmeto.base.third.retrofit.header.EchoHeaderIntercept
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.account.EchoUserProvider

interface PingService {
    @GET("ping")
    fun ping(): Call<ResponseBody>
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RetrofitRequesterTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun everyRequestCarriesTheCommonHeaders() {
        MMKVUtil.init(RuntimeEnvironment.getApplication(), false)
        "device-1".putMMKV("device_id")
        EchoUserProvider.update { token = "tok" }
        BaseComponentManager.packageId = "3003"
        BaseComponentManager.appVersion = "200"
        // as the app starts it: no request signing
        BaseComponentManager.reCreateRetrofit { interceptors().removeAll { it is EchoEncryptInterceptor } }
        RetrofitRequester.customHeaders["X-Custom"] = "c"
        RetrofitRequester.registerHeaderInterceptor(object : EchoHeaderIntercept {
            override fun intercept(chain: EchoHeaderChain) =
                chain.proceed(chain.headers.apply { this["X-Intercepted"] = chain.request?.url?.encodedPath ?: "" })
        })
        server.enqueue(MockResponse().setBody("ok"))

        RetrofitRequester.createService<PingService>(server.url("/").toString()).ping().execute()

        val headers = server.takeRequest().headers
        assertEquals(Constants.USER_AGENT_ANDROID, headers["User-Agent"])
        assertEquals("device-1", headers["x-device-id"])
        assertEquals("3003", headers["X-Request-Package-ID"])
        assertEquals("200", headers["X-Request-Version"])
        assertEquals("200", headers["X-Request-Version-Code"])
        assertEquals("huawei", headers["X-Request-Channel"])
        assertEquals("Bearer tok", headers["Authorization"])
        assertEquals("c", headers["X-Custom"])
        assertEquals("/ping", headers["X-Intercepted"])
    }
}
