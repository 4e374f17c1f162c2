package tech.evmeto.echorouter

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.Intent
import android.os.Looper
import android.util.Base64
import java.security.KeyPairGenerator
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.annotation.Config
import tech.evmeto.aibase.feature.TestActivity
import tech.evmeto.aibase.web.WebActivity
import tech.evmeto.tensor.router.PathMap
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.base.RouterObserverManager
import tech.evmeto.base.third.router.FlutterBoostPlugin
import tech.evmeto.base.third.router.MyFlutterBoostActivity
import tech.evmeto.base.third.router.setKFlutterAllPath
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.echoflutter.RouterActivityLifecycle

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class EchoRouterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKVUtil.init(app, false)
        FlutterBoost.instance().setup(app, object : FlutterBoostDelegate {
            override fun pushNativeRoute(options: FlutterBoostRouteOptions) {}
            override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {}
        }, null)
        app.registerActivityLifecycleCallbacks(RouterActivityLifecycle())
        RouterObserverManager.INSTANCE.getAllRouter().forEach { RouterObserverManager.INSTANCE.remove(it.second) }
        EchoRouter.Builder().init(app).initPlugin(FlutterBoostPlugin(PathMap.pathMap))
        // What Flutter answers for "allPath"
        setKFlutterAllPath("""["login","goods/detail","pages-market/spu/index","app/MainActivity"]""")
        EchoUserProvider.update { token = "" }
    }

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private fun params(intent: Intent) = intent.getSerializableExtra("url_param") as Map<*, *>

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun webviewRoutesOpenTheWebPageWithUrlAndParams() {
        EchoRouter.push("webview?url=https%3A%2F%2Fpage.example%2Fa")
        val intent = next()
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("webview", intent.getStringExtra("url"))
        assertEquals("https://page.example/a", params(intent)["url"])

        EchoUserProvider.update { token = "t" }
        EchoRouter.push("pages-common/webview/index?url=https%3A%2F%2Fpage.example%2Fb")
        val web = next()
        assertEquals("pages-common/webview/index", web.getStringExtra("url"))
        assertEquals("https://page.example/b", params(web)["url"])
    }

    @Test
    fun flutterPathOpensFlutterContainerAndUnknownPathFallsBack() {
        assertTrue(EchoRouter.hasRoute("/goods/detail?id=1"))
        assertTrue(EchoRouter.hasRoute("ai/test"))
        assertFalse(EchoRouter.hasRoute("nowhere/page"))

        EchoRouter.push("/goods/detail?id=1")
        val intent = next()
        assertEquals(MyFlutterBoostActivity::class.java.name, intent.component!!.className)
        assertEquals("goods/detail", intent.getStringExtra("url"))
        assertEquals("1", params(intent)["id"])

        EchoRouter.push("nowhere/page")
        assertNull(shadowOf(app).nextStartedActivity)
        // An unknown in-app http link opens as a web page (here signed in)
        EchoUserProvider.update { token = "t" }
        EchoRouter.push("https://shopapp-cn.example/nowhere?x=1")
        val web = next()
        assertEquals("pages-common/webview/index", web.getStringExtra("url"))
        assertEquals("https://shopapp-cn.example/nowhere?x=1", params(web)["url"])
    }

    @Test
    fun daoLinkMapsAppLinksAndTabs() {
        EchoRouter.push("https://daolink.shopapp-cn.example/spu?id=1")
        val spu = next()
        assertEquals("pages-market/spu/index", spu.getStringExtra("url"))
        assertEquals("1", params(spu)["id"])

        EchoRouter.push("https://daolink.shopapp-cn.example/pages/me/index")
        val tab = next()
        assertEquals("app/MainActivity", tab.getStringExtra("url"))
        assertEquals("pages/me/index", params(tab)["tab"])
    }

    @Test
    fun outsideUrlOpensWebPageBehindLoginGate() {
        EchoRouter.push("https://outside.example/a?b=1")
        assertEquals("login", next().getStringExtra("url"))
        EchoRouter.push("pages-market/orders/list?id=1")
        assertEquals("login", next().getStringExtra("url"))

        EchoUserProvider.update { token = "t" }
        EchoRouter.push("https://outside.example/a?b=1")
        val web = next()
        assertEquals("pages-common/webview/index", web.getStringExtra("url"))
        assertEquals("https://outside.example/a?b=1", params(web)["url"])
        assertEquals("1", params(web)["b"])
    }

    @Test
    fun thirdPartySchemesAndShortLinks() {
        EchoRouter.push("weixin://dl/scan")
        val view = next()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("weixin://dl/scan", view.dataString)

        // third_party with an _appName known to the cached config opens that mini program in WeChat
        """{"app":{"shop":"gh_abc"}}""".putMMKV("daolink_config_new")
        val weChat = Robolectric.buildContentProvider(WeChatHost::class.java).create("com.tencent.mm.sdk.comm.provider").get()
        EchoRouter.push("https://shopapp-cn.example/third_party?_app=pages/home&_appName=shop")
        assertEquals(listOf("gh_abc", "pages/home"), weChat.launched?.slice(1..2))

        MockWebServer().use { server ->
            // The app's requests are signed after an "airline" call for the server time
            val key = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair().private
            EnvironmentHelper.RSA_PRIVATE_KEY = Base64.encodeToString(key.encoded, Base64.NO_WRAP)
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    if (request.path!!.startsWith("/api/v1/airline")) """{"code":0,"data":{"timestamp":1}}"""
                    else """{"code":0,"data":{"url":"https://daolink.shopapp-cn.example/spu?id=9"}}"""
                )
            }
            System.setProperty("echo.baseUrl", server.url("/").toString())
            try {
                EchoRouter.push("https://shorturl.example/abc")
                server.takeRequest()
                assertEquals("/shortener/api/get?key=abc", server.takeRequest().path)
                var intent: Intent? = null
                repeat(100) {
                    if (intent == null) {
                        shadowOf(Looper.getMainLooper()).idle()
                        intent = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(20); null }
                    }
                }
                assertEquals("pages-market/spu/index", intent!!.getStringExtra("url"))
                assertEquals("9", params(intent!!)["id"])
            } finally {
                System.clearProperty("echo.baseUrl")
            }
        }
    }

    @Test
    fun popRemovePopToNotifyAndCurrentPathActOnTheStack() {
        listOf("a", "b", "c", "d").forEach {
            "[\"a\",\"b\",\"c\",\"d\"]".putMMKV("flutter_all_path")
            EchoRouter.push(it)
            open(next())
        }
        val stack = FlutterBoost.instance().activityStack
        assertEquals("d", EchoRouter.currentPath())
        EchoRouter.pop()
        EchoRouter.remove("b")
        EchoRouter.popTo("a")
        assertEquals(listOf(false, true, true, true), stack.map { it.isFinishing })
        assertEquals("a", EchoRouter.currentPath())

        EchoRouter.notify("refresh", mapOf("k" to 1))
        val event = FlutterBoost.instance().sentEvents.last()
        assertEquals("kurilEventBus", event.key)
        assertEquals(mapOf("name" to "refresh", "arguments" to mapOf("k" to 1)), event.args)
    }
}

/** WeChat's side of the open SDK: records the mini program launch it is asked for. */
class WeChatHost : ContentProvider() {
    var launched: List<String?>? = null
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor? {
        if (uri.path == "/launchWXMiniprogram") launched = args?.toList()
        return null
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0
}
