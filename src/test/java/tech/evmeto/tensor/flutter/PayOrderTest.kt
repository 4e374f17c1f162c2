/*
 * Tests the Play billing path of payment against a local MockWebServer. Owned purchases found
 * after billing connects are reported and consumed; a paid startPayWork creates an order, reports
 * it and answers Flutter with success; and the credits order lookup reaches its endpoint. Each
 * test resets PlayStoreStandIn, queues its responses and purchases, then calls start, which points
 * both order hosts at the server and opens a Flutter page. Flutter's answers are collected as
 * strings, which settle polls and every failure message prints.
 */
package tech.evmeto.tensor.flutter

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.router.MyFlutterBoostActivity
import tech.evmeto.tensor.TensorApplication
import tech.evmeto.tensor.model.TusiAPIPayCallbackRequestBean
import tech.evmeto.tensor.network.TensorService
import java.util.concurrent.TimeUnit

/**
 * Play billing's owned-purchase check and paid purchase, on the app as it starts (TensorApplication;
 * MainTask connects billing, whose result arrives once the main thread runs); an unpaid startPay
 * answering CANCEL is in KurilMethodCallHandlerTest.shareAndPay, through the channel. Both hosts the code names (api.app.example for
 * orders, api.host-one.example for the callback) are pointed at a server on this machine by the
 * retrofitMap entries the code reads first.
 */
@RunWith(RobolectricTestRunner::class)
class PayOrderTest {
    /**
     * Started at construction so server.url can be used in start; shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }
    private lateinit var app: TensorApplication
    private val answers = mutableListOf<String>()
    /**
     * Records each Flutter result as one line, such as "success …" or "error CANCEL CANCEL".
     */
    private val flutter = object : MethodChannel.Result {
        override fun success(result: Any?) { answers += "success $result" }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            answers += "error $errorCode $errorMessage"
        }
        override fun notImplemented() { answers += "notImplemented" }
    }

    /**
     * Clears billing state so purchases from one test do not reach the next.
     */
    @Before
    fun setUp() = PlayStoreStandIn.reset()

    @After
    fun tearDown() {
        // app is set by start, which every test here calls; cancelling its scope stops coroutines
        // left from the test.
        app.applicationScope.cancel()
        server.shutdown()
    }

    /** The app as started (MainTask set up billing); both order hosts point at the local server. */
    private fun start() {
        val local = RetrofitRequester.createNewRetrofit(server.url("/").toString())
        RetrofitRequester.retrofitMap["https://api.app.example"] = local
        // Both hosts share one Retrofit client, so all requests land in the server's single queue
        // in the order they are sent.
        RetrofitRequester.retrofitMap["https://api.host-one.example"] = local
        app = RuntimeEnvironment.getApplication() as TensorApplication
        // a Flutter page on screen (the app's lifecycle callback makes it the top activity)
        Robolectric.buildActivity(MyFlutterBoostActivity::class.java).setup()
    }

    /**
     * Up to 250 rounds of idling plus 20 ms sleeps, about 5 s of real time, then it fails with the
     * answers gathered so far.
     */
    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not settled; answers: $answers")
    }

    /** As KurilMethodCallHandler's "startPay" hands the credential on (selectedPaymentType GOOGLE_PAY). */
    private fun startPay(tusiProductType: String, spId: String, productType: String, productId: String) {
        // Runs startPayWork on the application's launch helper, then waits until Flutter has been
        // answered at least once.
        BaseApplication.immediateLaunch {
            startPayWork(tusiProductType, spId, "USD", "GOOGLE_PAY", "", flutter, productType, productId)
        }
        settle { answers.isNotEmpty() }
    }

    /**
     * Waits up to 5 s for the next request; null means the code never sent it.
     */
    private fun next() = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request; answers: $answers")

    /**
     * Wraps data in the success envelope with code 0 and message ok.
     */
    private fun ok(data: String) = MockResponse().setBody("""{"code":0,"message":"ok","data":$data}""")

    @Test
    fun billingConnects_checkPayReportsAndConsumesOwnedPurchase() {
        // An owned subscription with order id ord-9 exists before start; after billing connects it
        // must be reported to the pay callback and consumed, which settle detects as the owned
        // list emptying.
        val owned = PlayStoreStandIn.addOwnedPurchase("tech.evmeto.tensor", "vip.month",
            BillingClient.ProductType.SUBS, "LoginId", "ord-9")
        server.enqueue(ok("""{"success":true}"""))
        start()
        settle { PlayStoreStandIn.ownedPurchases().isEmpty() }

        // connectGoogle is set once billing has connected.
        assertTrue(TensorApplication.connectGoogle)
        val callback = next()
        assertEquals("/payment-web/v1/pay/callback", callback.path)
        val body = callback.body.readUtf8()
        // The callback body must carry both the purchase's order id and its token.
        assertTrue(body, body.contains("\"orderId\":\"ord-9\"") && body.contains(owned.purchaseToken))
    }

    @Test
    fun paidPurchase_reportedWithOrderId_consumed_answersSuccess() {
        // The next purchase is paid; the queued replies serve the credits order create, giving
        // ord-2, and then the pay callback.
        PlayStoreStandIn.payNextPurchase()
        server.enqueue(ok("""{"creditOrderId":"ord-2"}"""))
        server.enqueue(ok("""{"success":true}"""))
        start()
        startPay("credits", "sp-2", BillingClient.ProductType.INAPP, "credits.100")

        assertEquals("/credits-web/v1/order/create", next().path)
        val callback = next()
        assertEquals("/payment-web/v1/pay/callback", callback.path)
        val body = callback.body.readUtf8()
        assertTrue(body, body.contains("\"orderId\":\"ord-2\"") && body.contains("GOOGLE_PAY"))
        // Exactly one answer, a success carrying payResult SUCCESS and the order id.
        assertTrue(answers.single(), answers.single().startsWith("success") &&
            answers.single().contains("\"payResult\":\"SUCCESS\"") && answers.single().contains("ord-2"))
        // The paid purchase must have been consumed.
        assertTrue(PlayStoreStandIn.ownedPurchases().isEmpty())
    }

    @Test
    fun creditOrderLookupReachesOrderGetWithTheOrder() {
        // The queued success reply answers the order lookup.
        server.enqueue(ok("""{"success":true}"""))
        start()
        val service = RetrofitRequester.retrofitMap["https://api.app.example"]!!.create(TensorService::class.java)
        // Calls the service directly, outside the pay flow, with a null first argument and order
        // ord-3; runBlocking waits for the suspend call.
        val found = runBlocking { service.getOrderCreditsWeb(TusiAPIPayCallbackRequestBean(null, "ord-3", "GOOGLE_PAY")) }
        val lookup = next()
        assertEquals("/credits-web/v1/order/get", lookup.path)
        val body = lookup.body.readUtf8()
        assertTrue(body, body.contains("\"orderId\":\"ord-3\"") && found.data!!.success)
    }
}
