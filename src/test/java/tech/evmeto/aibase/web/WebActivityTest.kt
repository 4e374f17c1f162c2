/*
 * Tests WebActivity as reached through EchoRouter's "webview" route. push routes the parameters,
 * takes the intent the router started, builds the activity and idles the main looper so page setup
 * runs. Assertions read Robolectric's WebView shadow (last loaded URL, web view and chrome
 * clients) and DWebView's records of bridge handler calls and page replies. servePage serves a
 * script from a MockWebServer, fetches the loaded URL's HTML with OkHttp and runs it through
 * runPageScript. The bridge actions therefore come from the page the activity actually loaded.
 */
package tech.evmeto.aibase.web

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.ValueCallback
import android.widget.CompoundButton
import android.widget.TextView
import com.idlefish.flutterboost.FlutterBoost
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tech.evmeto.aibase.R
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.echorouter.EchoRouter
import tech.evmeto.echorouter.WeChatHost
import wendu.dsbridge.DWebView

/** Web pages opened through the router as the app set it up at start (MainTask). */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app get() = BaseApplication.INSTANCE

    @Before
    fun setUp() {
        EchoUserProvider.update { token = "t" }
    }

    /**
     * Pops the next intent an activity started; the tests use it to see where the router or the
     * page went.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /** The route step: EchoRouter.push("webview", params), then the started screen. */
    private fun push(vararg params: Pair<String, String>): Activity {
        // The vararg pairs become the route's parameter map; for example ("url" to X) reaches
        // WebActivity as its url.
        EchoRouter.push("webview", mapOf(*params))
        val intent = next()
        // Checks that the router resolved "webview" to WebActivity before the activity is built
        // from the same intent.
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val Activity.web get() = findViewById<DWebView>(R.id.mWebView)

    @Test
    fun routeOpensThePageWithTokenAndPkgBarAndTitle() {
        val own = push("url" to "https://m.demoapp.example/god/#/home")
        // The token and pkg parameters go into the query before the # fragment, so the fragment
        // route stays at the end.
        assertEquals("https://m.demoapp.example/god/?token=t&pkg=3003#/home", shadowOf(own.web).lastLoadedUrl)
        assertEquals(View.VISIBLE, own.findViewById<View>(R.id.webTb).visibility)
        val chrome = shadowOf(own.web).webChromeClient
        // Each title is sent through the chrome client, and the toolbar text is read right after
        // it.
        val titles = listOf("http://a", "my demoapp", "获取帮助中心", "Hi").map {
            chrome.onReceivedTitle(own.web, it)
            own.findViewById<TextView>(R.id.webToolbarTitle).text.toString()
        }
        // A title that starts with http and the second title both map to the same fixed title, the
        // third is replaced, and "Hi" passes through unchanged.
        assertEquals(listOf("示例应用", "示例应用", "获取帮助与客服", "Hi"), titles)
        assertTrue(own.web.settings.userAgentString.endsWith(" kuril-android "))

        // isShowNavigationBar=false stays in the loaded URL with pkg appended after it, and it
        // hides the toolbar.
        val bare = push("url" to "http://127.0.0.1/page?isShowNavigationBar=false")
        assertEquals("http://127.0.0.1/page?isShowNavigationBar=false&pkg=3003", shadowOf(bare.web).lastLoadedUrl)
        assertEquals(View.GONE, bare.findViewById<View>(R.id.webTb).visibility)
    }

    @Test
    fun appLinksGoToTheRouterOwnPagesLoadInPlaceOthersOutside() {
        // Sends the native side the Flutter routes through allPath, so a web link can be matched
        // to "pages-market/spu/index".
        FlutterBoost.instance().engine.dartExecutor.binaryMessenger
            .callNative("tech.evmeto.kuril_flutter/method", "allPath", mapOf("paths" to listOf("pages-market/spu/index")))
        val page = push("url" to "http://127.0.0.1/page")
        val web = page.web
        val client = shadowOf(web).webViewClient
        // Returning true keeps the WebView from loading the link; instead the router starts the
        // matched Flutter route.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://daolink.shopapp-cn.example/spu?id=1"))
        assertEquals("pages-market/spu/index", next().getStringExtra("url"))
        // A link on the page's own host loads inside the same WebView.
        client.shouldOverrideUrlLoading(web, "http://127.0.0.1/b")
        assertEquals("http://127.0.0.1/b", shadowOf(web).lastLoadedUrl)
        // A link to another host is not loaded in place; it is started as an intent that carries
        // the URI as its data.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/b"))
        assertEquals("http://127.0.0.1/b", shadowOf(web).lastLoadedUrl)
        assertEquals(Uri.parse("https://other.example/b"), next().data)
        // With activity resolution checked, an app scheme that nothing handles must still return
        // true and leave the page open rather than fail.
        shadowOf(app).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(web, "bilibili://video/1"))
        assertFalse(page.isFinishing)
    }

    @Test
    fun personalisedPageBindsTheSwitch() {
        // This URL makes the page show the personalised-recommendation panel with its switch.
        val activity = push("url" to "https://wiki.app.example/docs/personalized_recom")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlPersonalied).visibility)
        val switch = activity.findViewById<CompoundButton>(R.id.switchRecommend)
        assertTrue(switch.isChecked)
        switch.performClick()
        // The read default is true, so false proves that the click stored the new value.
        assertEquals(false, MMKVUtil.decodeBoolean(".open_recommend", true))
    }

    /** The page step: a page served here whose script calls dsBridge.call("callAsyn", {action,…}, cb). */
    private fun servePage(calls: List<String>, vararg params: Pair<String, String>, run: (Activity, List<DWebView.PageReply>) -> Unit) =
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(
                "<html><script>" + calls.joinToString("") { "dsBridge.call(\"callAsyn\", $it, function(r){});" } + "</script></html>"))
            // Extra route params are added after the url, such as "extra" to "e" for the
            // extraParameter action.
            val activity = push("url" to server.url("/page").toString(), *params)
            // The shadow WebView does not fetch pages, so the HTML is fetched here from the URL it
            // recorded.
            val html = OkHttpClient().newCall(Request.Builder().url(shadowOf(activity.web).lastLoadedUrl).build()).execute().body!!.string()
            // The request path shows what the activity appended to the served URL.
            assertEquals("/page?pkg=3003", server.takeRequest().path)
            // runPageScript runs the page's bridge calls and returns the replies the script got.
            run(activity, activity.web.runPageScript(html))
        }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bridgeAnswersThroughTheHandler() {
        // Each page call is paired with its expected reply, in call order; empty clipboard data,
        // image URL or sign yield "false".
        val asks = listOf(
            "{action:'h5Token'}" to "t", "{action:'extraParameter'}" to "e",
            "{action:'showShareMenu'}" to "true", "{action:'hideShareMenu',data:'x'}" to "true",
            "{action:'setClipboardData',data:'hello'}" to "true", "{action:'setClipboardData',data:''}" to "false",
            "{action:'isWechatInstalled'}" to "false", "{action:'getSetting'}" to "false",
            "{action:'saveImageToPhotosAlbum',imgUrl:''}" to "false", "{action:'wechatPay',sign:''}" to "false",
            "{action:'saveImageToPhotosAlbum',imgUrl:'blob:http://127.0.0.1/1'}" to "true",
        )
        servePage(asks.map { it.first }, "extra" to "e") { activity, _ ->
            val blob = activity.web.handlerCalls.single()
            assertEquals("blobImageToBase64", blob.method)
            val png = android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                .let { b -> java.io.ByteArrayOutputStream().also { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
            blob.reply("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
            // The blob save's "true" arrives only after that reply, which is why it comes last in
            // asks.
            assertEquals(asks.map { it.second }, activity.web.pageReplies.map { it.value })
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
            // Exactly one picture file exists, written from the decoded blob.
            assertEquals(1, app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size)
        }
    }

    @Test
    fun savesAnImageFromAnOrdinaryUrl() = MockWebServer().use { images ->
        images.enqueue(MockResponse().setBody("jpeg"))
        servePage(listOf("{action:'saveImageToPhotosAlbum',imgUrl:'${images.url("/a.jpeg")}'}")) { activity, _ ->
            repeat(100) { if (activity.web.pageReplies.isEmpty()) Thread.sleep(50).also { shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals(listOf("true"), activity.web.pageReplies.map { it.value })
            assertEquals("jpeg", app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().readText())
        }
    }

    @Test
    fun bridgeThreadCallsShowTheToastAndAskForPermissions() {
        val page = push("url" to "http://127.0.0.1/page")
        // The calls are made on another thread, as bridge calls may arrive; join and then idle let
        // main-thread work run before the checks.
        Thread {
            page.web.callFromPageJson("callAsyn", "{action:'toast',content:'hi'}", null)
            page.web.callFromPageJson("callAsyn", "{action:'authorize'}", null)
        }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hi", ShadowToast.getTextOfLatestToast())
        // authorize leads to the platform's permission-request activity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().action)
    }

    @Test
    fun aReplacedPageGetsNoPayAnswer() {
        EchoRouter.push("webview", mapOf("url" to "http://127.0.0.1/a"))
        // The controller is kept so that a new intent can replace the page later.
        val controller = Robolectric.buildActivity(WebActivity::class.java, next()).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val old = controller.get().web
        // aliPay leaves the old page waiting for pay_callback_event.
        old.callFromPageJson("callAsyn", "{action:'aliPay'}", null)
        // newIntent loads a different URL, so the pay result posted next must not answer the old
        // page's call.
        controller.newIntent(Intent().putExtra("url_param", hashMapOf("url" to "http://127.0.0.1/b")))
        shadowOf(Looper.getMainLooper()).idle()
        LiveEventBus.get("pay_callback_event", Boolean::class.java).post(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), old.pageReplies)
    }

    @Test
    fun bridgeActionsWithoutAnswer() {
        // The WeChatHost provider is registered under that authority and keeps the arguments of
        // the last mini-program launch.
        val weChat = Robolectric.buildContentProvider(WeChatHost::class.java).create("com.tencent.mm.sdk.comm.provider").get()
        servePage(listOf(
            "{action:'navigateTo',path:'ai/test'}", "{action:'switchTab',path:'webview?url=x'}",
            "{action:'toast',content:'hi'}", "{action:'pringLog',content:'log'}",
            "{action:'navigateToMiniProgram',appId:'gh_1',path:'pages/a'}",
            "{action:'redirectTo',path:'https://page.example/r'}",
        )) { activity, replies ->
            assertEquals(emptyList<Any>(), replies)
            // nextStartedActivity hands back the latest start first, so reversing the list gives
            // start order.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            // switchTab's "webview?url=x" starts the route "webview" with its query split off.
            assertEquals(listOf("ai/test", "webview", "https://page.example/r"), started.map { it.getStringExtra("url") })
            assertEquals("hi", ShadowToast.getTextOfLatestToast())
            // Items 1 and 2 of the launch arguments are the appId and the path.
            assertEquals(listOf("gh_1", "pages/a"), weChat.launched?.slice(1..2))
            // One of these actions finishes the page that ran them.
            assertTrue(activity.isFinishing)
        }
        val page = push("url" to "http://127.0.0.1/page")
        // back finishes the page straight away, with no looper idle.
        page.web.callFromPageJson("callAsyn", "{action:'back'}", null)
        assertTrue(page.isFinishing)
    }

    @Test
    fun fileInputOpensThePhotoChooserAndHandsTheUriBack() {
        val activity = push("url" to "http://127.0.0.1/page")
        var chosen: Array<Uri>? = null
        // Opening the file chooser starts an image picker, and its result is delivered to this
        // callback.
        shadowOf(activity.web).webChromeClient.onShowFileChooser(activity.web, ValueCallback { chosen = it }, null)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        val uri = Uri.parse("content://media/external/images/1")
        // A RESULT_OK with data is handed back as a one-element array of that URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(listOf(uri), chosen?.toList())
    }
}
