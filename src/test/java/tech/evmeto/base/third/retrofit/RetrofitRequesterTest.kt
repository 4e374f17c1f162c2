/*
 * Checks that a service built by RetrofitRequester.createService sends the common headers with its
 * request: user agent, the device id stored in MMKV, package and version values, channel, and the
 * EchoUserProvider token as a bearer credential.
 */
package tech.evmeto.base.third.retrofit

import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import tech.evmeto.base.common.Constants
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.account.EchoUserProvider

interface PingService {
    @GET("ping")
    fun ping(): Call<ResponseBody>
}

/** Requests on the client as the app set it up at start (MainTask: package, version, no signing). */
@RunWith(RobolectricTestRunner::class)
class RetrofitRequesterTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun everyRequestCarriesTheCommonHeaders() {
        "device-1".putMMKV("device_id")
        // The token is stored bare; the request sends it as "Bearer tok".
        EchoUserProvider.update { token = "tok" }
        server.enqueue(MockResponse().setBody("ok"))

        // Only the base URL is passed; the headers come from the shared client, not from the
        // service.
        RetrofitRequester.createService<PingService>(server.url("/").toString()).ping().execute()

        val request = server.takeRequest()
        assertEquals("/ping", request.path) // unsigned: no call for the server time first
        val headers = request.headers
        assertEquals(Constants.USER_AGENT_ANDROID, headers["User-Agent"])
        assertEquals("device-1", headers["x-device-id"])
        // The package id, both version headers and the channel are fixed values from the client's
        // set-up, not from this test.
        assertEquals("3003", headers["X-Request-Package-ID"])
        assertEquals("200", headers["X-Request-Version"])
        assertEquals("200", headers["X-Request-Version-Code"])
        assertEquals("huawei", headers["X-Request-Channel"])
        assertEquals("Bearer tok", headers["Authorization"])
    }
}
