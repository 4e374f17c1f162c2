/*
 * Checks request signing on the RetrofitRequester client. The first call fetches the server time
 * from /api/v1/airline, then sends the request with timestamp, sign-type, version and request-id
 * headers and an RSA signature. The test installs a fresh RSA key pair and points the environment
 * at a MockWebServer, so it can check the signature with the public key. It also checks hmacSha1
 * against a known vector.
 */
package tech.evmeto.base.encrypt

import android.util.Base64
import java.security.KeyPairGenerator
import java.security.Signature
import okhttp3.ResponseBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.EnvironmentBase
import tech.evmeto.base.util.EnvironmentHelper

/**
 * Parameter b is declared before a, so the test can see that the signed text keeps the URL's query
 * order rather than sorting it.
 */
interface ItemService {
    @GET("items")
    fun items(@Query("b") b: String, @Query("a") a: String, @Header("X-Request-ID") id: String): Call<ResponseBody>
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class EchoEncryptInterceptorTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The fake server time is 100 seconds ahead of the local clock, so a timestamp near it shows
     * that the client used the server's time and not its own.
     */
    private val serverSeconds = System.currentTimeMillis() / 1000 + 100

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun requestsAreSignedWithTheServerTime() {
        MMKVUtil.init(RuntimeEnvironment.getApplication(), false)
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        EnvironmentHelper.RSA_PRIVATE_KEY = Base64.encodeToString(keys.private.encoded, Base64.NO_WRAP)
        val url = server.url("/").toString()
        EnvironmentHelper.environment = EnvironmentBase(0, url, url)
        // Clearing the cached bean means the first request has to fetch the server time, which the
        // first takeRequest expects.
        EchoEncryptCenter.echoEncryptBean = null
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/api/v1/airline")) MockResponse().setBody("""{"code":0,"data":{"timestamp":$serverSeconds}}""")
                else MockResponse().setBody("ok")
        }
        // Retrofit is rebuilt only after the key and environment are set, so the client picks them
        // up.
        RetrofitRequester.reCreateRetrofit()
        val service = RetrofitRequester.createService<ItemService>(url)

        service.items("1", "2", "rid").execute()
        // Two calls give three requests: a single time fetch, then both item calls.
        service.items("1", "2", "rid").execute()

        assertEquals("/api/v1/airline", server.takeRequest().path)
        val signed = server.takeRequest()
        val timestamp = signed.headers["x-request-timestamp"]!!
        // The header is in milliseconds, so serverSeconds is scaled by 1000; the 5000 ms margin
        // covers the time between the fetch and the call.
        assertTrue(Math.abs(timestamp.toLong() - serverSeconds * 1000) < 5000)
        assertEquals("RSA2", signed.headers["x-request-sign-type"])
        assertEquals("v1", signed.headers["x-request-sign-version"])
        assertEquals("0.0.1", signed.headers["x-request-package-sign-version"])
        assertEquals("rid", signed.headers["x-request-id"])
        val verifier = Signature.getInstance("SHA256withRSA").apply {
            initVerify(keys.public)
            // The signed text joins, with no separators, the path "/items", the query "b=1&a=2"
            // without its "?", the request id and then the timestamp.
            update("/itemsb=1&a=2rid$timestamp".toByteArray())
        }
        assertTrue(verifier.verify(Base64.decode(signed.headers["x-request-sign"], Base64.DEFAULT)))
        // The third request is the second call, sent with the same unchanged query.
        assertEquals("/items?b=1&a=2", server.takeRequest().path)
        assertEquals(3, server.requestCount)
    }

    /**
     * The digest is expected as uppercase hex.
     */
    @Test
    fun hmacSha1IsTheHexDigest() {
        // RFC 2202 test case 2
        assertEquals("EFFCDF6AE5EB2FA2D27416D5F184DF9C259A7C79", EchoEncrypt.hmacSha1("what do ya want for nothing?", "Jefe"))
    }
}
