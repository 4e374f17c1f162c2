/*
 * Drives EchoRouter.push with route strings and links, and reads each started activity through
 * Robolectric's shadow application. setUp answers Flutter's allPath call with the known Flutter
 * paths and clears the token, so each test starts signed out. The routes cover web pages, Flutter
 * pages and unknown paths. They also cover link-host paths mapped to pages and tabs, the login
 * gate, other app schemes, WeChat mini programs from the cached config, and short links resolved
 * over HTTP.
 */
package tech.evmeto.echorouter

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.Intent
import android.os.Looper
import java.util.concurrent.TimeUnit
import com.idlefish.flutterboost.FlutterBoost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.evmeto.aibase.web.WebActivity
import tech.evmeto.base.third.router.MyFlutterBoostActivity
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.account.EchoUserProvider

/** Routes on the app as it starts: MainTask set the router up with FlutterBoostPlugin(PathMap.pathMap). */
@RunWith(RobolectricTestRunner::class)
class EchoRouterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // What Flutter answers for "allPath"
        FlutterBoost.instance().engine.dartExecutor.binaryMessenger.callNative("tech.evmeto.kuril_flutter/method", "allPath",
            mapOf("paths" to listOf("login", "goods/detail", "pages-market/spu/index", "app/MainActivity")))
        // An empty token counts as signed out, and tests set a token where a signed-in route is
        // wanted.
        EchoUserProvider.update { token = "" }
    }

    /**
     * Takes the next started activity intent and fails the test if none was started.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * The route's query values travel as a serializable map in the url_param extra.
     */
    private fun params(intent: Intent) = intent.getSerializableExtra("url_param") as Map<*, *>

    @Test
    fun webviewRoutesOpenTheWebPageWithUrlAndParams() {
        // Allowed while signed out. The percent-encoded url value comes out decoded in the params.
        EchoRouter.push("webview?url=https%3A%2F%2Fpage.example%2Fa")
        val intent = next()
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("webview", intent.getStringExtra("url"))
        assertEquals("https://page.example/a", params(intent)["url"])

        EchoUserProvider.update { token = "t" }
        // The long web page path passes its decoded url the same way, here with a token set.
        EchoRouter.push("pages-common/webview/index?url=https%3A%2F%2Fpage.example%2Fb")
        val web = next()
        assertEquals("pages-common/webview/index", web.getStringExtra("url"))
        assertEquals("https://page.example/b", params(web)["url"])
    }

    @Test
    fun flutterPathOpensFlutterContainerAndUnknownPathFallsBack() {
        // hasRoute accepts a leading slash and a query. ai/test counts as known even though it is
        // not in the allPath answer.
        assertTrue(EchoRouter.hasRoute("/goods/detail?id=1"))
        assertTrue(EchoRouter.hasRoute("ai/test"))
        assertFalse(EchoRouter.hasRoute("nowhere/page"))

        EchoRouter.push("/goods/detail?id=1")
        val intent = next()
        assertEquals(MyFlutterBoostActivity::class.java.name, intent.component!!.className)
        // The leading slash and the query are stripped from the url extra, and id moves into the
        // params.
        assertEquals("goods/detail", intent.getStringExtra("url"))
        assertEquals("1", params(intent)["id"])

        EchoRouter.push("nowhere/page")
        // An unknown route that is not an http link starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // An unknown in-app http link opens as a web page (here signed in)
        EchoUserProvider.update { token = "t" }
        // An unknown link on this host opens the web page route, with the whole link, query
        // included, as its url.
        EchoRouter.push("https://shopapp-cn.example/nowhere?x=1")
        val web = next()
        assertEquals("pages-common/webview/index", web.getStringExtra("url"))
        assertEquals("https://shopapp-cn.example/nowhere?x=1", params(web)["url"])
    }

    @Test
    fun daoLinkMapsAppLinksAndTabs() {
        // Paths on the link host map to app pages: spu becomes the market SPU page, keeping its
        // id.
        EchoRouter.push("https://daolink.shopapp-cn.example/spu?id=1")
        val spu = next()
        assertEquals("pages-market/spu/index", spu.getStringExtra("url"))
        assertEquals("1", params(spu)["id"])

        // A tab page path opens app/MainActivity, with the path passed as tab.
        EchoRouter.push("https://daolink.shopapp-cn.example/pages/me/index")
        val tab = next()
        assertEquals("app/MainActivity", tab.getStringExtra("url"))
        assertEquals("pages/me/index", params(tab)["tab"])
    }

    @Test
    fun outsideUrlOpensWebPageBehindLoginGate() {
        // While signed out, both an outside link and the orders page open login instead.
        EchoRouter.push("https://outside.example/a?b=1")
        assertEquals("login", next().getStringExtra("url"))
        EchoRouter.push("pages-market/orders/list?id=1")
        assertEquals("login", next().getStringExtra("url"))

        EchoUserProvider.update { token = "t" }
        // Signed in, the outside link opens the web page, and its query values are also copied
        // into the params, so b comes through as 1.
        EchoRouter.push("https://outside.example/a?b=1")
        val web = next()
        assertEquals("pages-common/webview/index", web.getStringExtra("url"))
        assertEquals("https://outside.example/a?b=1", params(web)["url"])
        assertEquals("1", params(web)["b"])
    }

    @Test
    fun thirdPartySchemesAndShortLinks() {
        // A scheme the router does not route itself is handed to the system as ACTION_VIEW, with
        // the link as its data.
        EchoRouter.push("weixin://dl/scan")
        val view = next()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("weixin://dl/scan", view.dataString)

        // third_party with an _appName known to the cached config opens that mini program in WeChat
        """{"app":{"shop":"gh_abc"}}""".putMMKV("daolink_config_new")
        // The provider is registered under the authority the WeChat open SDK queries. The
        // arguments it records hold the id at index 1 and the page at index 2.
        val weChat = Robolectric.buildContentProvider(WeChatHost::class.java).create("com.tencent.mm.sdk.comm.provider").get()
        EchoRouter.push("https://shopapp-cn.example/third_party?_app=pages/home&_appName=shop")
        assertEquals(listOf("gh_abc", "pages/home"), weChat.launched?.slice(1..2))

        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"code":0,"data":{"url":"https://daolink.shopapp-cn.example/spu?id=9"}}"""))
            // echo.baseUrl points the short link lookup at the mock server, which is asked with
            // the link's path abc as key.
            System.setProperty("echo.baseUrl", server.url("/").toString())
            try {
                EchoRouter.push("https://shorturl.example/abc")
                assertEquals("/shortener/api/get?key=abc", server.takeRequest().path)
                // Polls up to 250 times, 20 ms each, idling the main looper until the lookup's
                // answer is routed and an activity starts. firstNotNullOf throws if none appears.
                val intent = (1..250).firstNotNullOf {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                    shadowOf(app).nextStartedActivity
                }
                assertEquals("pages-market/spu/index", intent.getStringExtra("url"))
                assertEquals("9", params(intent)["id"])
            } finally {
                // Cleared in finally so the property does not reach later tests, even when an
                // assertion fails.
                System.clearProperty("echo.baseUrl")
            }
        }

        // An app the cached config lacks: the config is fetched, and the link pushed again only if it knows the app
        "{}".putMMKV("daolink_config_new")
        MockWebServer().use { server ->
            repeat(3) { server.enqueue(MockResponse().setBody("""{"app":{"shop":"gh_new"}}""")) }
            System.setProperty("echo.configUrl", server.url("/").toString())
            try {
                EchoRouter.push("https://shopapp-cn.example/third_party?_app=pages/new&_appName=shop")
                assertEquals("/daolink-v2/appIds.json", server.takeRequest().path)
                (1..250).first { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); weChat.launched?.get(1) == "gh_new" }
                // An app name the fetched config also lacks fetches once more. No further request
                // follows within a second, so that link is not pushed again.
                EchoRouter.push("https://shopapp-cn.example/third_party?_app=pages/home&_appName=other")
                assertEquals("/daolink-v2/appIds.json", server.takeRequest().path)
                assertNull(server.takeRequest(1, TimeUnit.SECONDS))
            } finally {
                System.clearProperty("echo.configUrl")
            }
        }
    }
}

/** WeChat's side of the open SDK: records the mini program launch it is asked for. */
class WeChatHost : ContentProvider() {
    /**
     * Holds the arguments of the last launchWXMiniprogram query, or null before one arrives.
     */
    var launched: List<String?>? = null
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor? {
        // Only the launch path is recorded, and every query answers a null cursor.
        if (uri.path == "/launchWXMiniprogram") launched = args?.toList()
        return null
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0
}
