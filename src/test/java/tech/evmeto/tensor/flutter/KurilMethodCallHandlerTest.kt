/*
 * Drives the groups of methods on the Flutter method channel from the Dart side. Each test sends a
 * method call through the engine's binary messenger and checks the encoded reply, the activity
 * started, the dialog shown or the request a local MockWebServer received. setUp registers three
 * Flutter routes, pushes the index page through EchoRouter and opens whatever activity that push
 * started, so tests run against a live top activity. The server runs per test, and the system
 * properties the handler reads are cleared afterwards. Every call goes through call, which returns
 * the pending reply, or answer, which casts its result to a string.
 */
package tech.evmeto.tensor.flutter

import android.Manifest
import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.talnotro.sharecomponent.ShareManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import tech.evmeto.aibase.share.getChatId
import tech.evmeto.tensor.TensorApplication
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import io.flutter.plugin.common.BinaryMessenger
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.base.util.permission.PermissionActivity
import tech.evmeto.echorouter.EchoRouter

/** The Flutter channel as MainTask binds it, driven from the Dart side of the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class KurilMethodCallHandlerTest {

    private lateinit var messenger: BinaryMessenger
    private lateinit var activity: Activity
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // the app as started: MainTask bound KurilMethodCallHandler to the channel and set up the
        // router; Flutter tells its routes, and the home page opens as SplashActivity opens it
        messenger = FlutterBoost.instance().engine.dartExecutor.binaryMessenger
        // The routes must be known before navigation: pages/a and pages/b are what the navigation
        // test opens and what canOpenURL accepts.
        call("allPath", mapOf("paths" to listOf("app/MainActivity", "pages/a", "pages/b")))
        EchoRouter.push("pages/index/index")
        // The activity this push started becomes the one that later calls such as callPhone start
        // from.
        activity = open()
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("echo.configUrl")
        System.clearProperty("echo.rsaPrivateKey")
    }

    /** Opens the activity the app started, as the system would: only one the manifest declares. */
    private fun open(): Activity {
        // Takes the last intent the application started, resolves it against the manifest and
        // builds that class, so only declared activities open; the !! fails the test if nothing
        // resolves.
        val intent = shadowOf(BaseApplication.INSTANCE).nextStartedActivity
        val declared = BaseApplication.INSTANCE.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(declared).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun call(method: String, args: Map<String, Any?>? = null, wait: Boolean = false): BinaryMessenger.Reply {
        val reply = messenger.callNative(CHANNEL, method, args)
        // Without wait the looper is idled once and the reply returned whether done or not; with
        // wait, up to 300 rounds of idle plus a 10 ms sleep let work on other threads answer.
        repeat(if (wait) 300 else 1) {
            shadowOf(Looper.getMainLooper()).idle()
            if (reply.isDone) return reply
            Thread.sleep(10)
        }
        return reply
    }

    /**
     * The result is cast to String?, so this suits methods that reply with strings or JSON text;
     * any other result type throws ClassCastException.
     */
    private fun answer(method: String, args: Map<String, Any?>? = null, wait: Boolean = false) =
        call(method, args, wait).result as String?

    @Test
    fun channelAndDeviceInfo() {
        fun variable(key: String) = answer("variable", mapOf("key" to key), wait = true)
        // one market channel (no channel in an APK here: huawei) for Flutter and the request headers
        assertEquals("huawei", answer("androidChannel"))
        assertEquals("channel_3", answer("getMarketChannel"))
        // httpHeaders must repeat the same channel under all three header names and mark the
        // device as android.
        val headers = variable("httpHeaders")!!
        assertTrue(headers, listOf("X-Request-Channel", "DownloadChannel", "X-Request-UTM_Source").all { headers.contains("\"$it\":\"huawei\"") })
        assertTrue(headers.contains("\"X-Request-Device\":\"android\""))
        // getAUD must give the same value on repeated calls and differ from getIMEI.
        val aud = answer("getAUD")
        assertEquals(aud, answer("getAUD"))
        assertNotEquals(aud, answer("getIMEI"))
        assertTrue(variable("httpCDNHeaders")!!.contains("Referer"))
        // The user agent must carry version 1.32.0, the package name and build 200, with any
        // Android release number.
        assertTrue(variable("flutterUserAgent")!!.matches(Regex("Kuril/1\\.32\\.0 \\(tech\\.evmeto\\.tensor; build:200; Android \\d+\\) Dio")))
        // With nobody logged in, loginUserInfo is encoded as the text null.
        assertEquals("null", variable("loginUserInfo"))
    }

    @Test
    fun account() {
        assertEquals("false", answer("isLogin"))
        // logout answers true even when nobody is logged in.
        assertEquals("true", answer("logout"))
        // Once EchoUserProvider holds a token and id, isLogin turns true, and variable userId and
        // refreshToken echo them.
        EchoUserProvider.update { token = "tk1"; id = "7" }
        assertEquals("true", answer("isLogin"))
        assertEquals("7", answer("variable", mapOf("key" to "userId")))
        assertEquals("tk1", answer("refreshToken", wait = true))
        assertTrue(answer("switchAccountInfo") != null)
        // Removing an unknown user id answers false.
        assertEquals("false", answer("removeLoginUserInfo", mapOf("userId" to "nobody")))
    }

    @Test
    fun networkAndSecurity() {
        // the private key is a setting (README): a key pair of this run's own
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        // Only the PKCS#8-encoded private half goes to the handler, as Base64 without line breaks
        // in a system property; the test encrypts with the public half, so a correct
        // decryptContent proves the handler used that property.
        System.setProperty("echo.rsaPrivateKey", Base64.encodeToString(keys.private.encoded, Base64.NO_WRAP))
        val secret = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, keys.public) }
            .doFinal("plain text".toByteArray())
        assertEquals("plain text", answer("decryptContent", mapOf("content" to Base64.encodeToString(secret, Base64.NO_WRAP))))

        // serverSign must return headers naming the sign type RSA2 and echoing the request id.
        val sign = answer("serverSign", mapOf("url" to "https://a.example/x", "requestId" to "r1"))!!
        assertTrue(sign.contains("\"x-request-sign-type\":\"RSA2\"") && sign.contains("\"x-request-id\":\"r1\""))

        // kept for the requests now and stored for later launches
        assertEquals("true", answer("updateCustomHeader", mapOf("key" to "X-Test", "value" to "v1")))
        // The header must appear both in the live Retrofit headers and in the customHeaders object
        // stored in MMKV.
        assertEquals("v1" to "v1", RetrofitRequester.customHeaders["X-Test"] to MMKVUtil.decodeAny("customHeaders")?.get("X-Test")?.asString)

        // Points the config lookup at the local server, which answers in queue order: first the
        // upload config naming the server's /oss path as host and a CDN domain, then an empty PUT
        // reply with an ETag.
        System.setProperty("echo.configUrl", server.url("/").toString())
        server.enqueue(MockResponse().setBody("{\"host\":\"${server.url("/oss")}\",\"domain\":\"https://cdn.example\"}"))
        server.enqueue(MockResponse().setHeader("ETag", "e1"))
        val file = File.createTempFile("pic", ".jpg").apply { writeText("jpeg") }
        val upload = answer("upload", mapOf("path" to file.path, "scene" to "avatar"), wait = true)!!
        // the config request carries the custom header set above
        val config = server.takeRequest()
        // The config request goes to /oss_upload/config.json and carries X-Test, so custom headers
        // reach this client too.
        assertEquals("/oss_upload/config.json" to "v1", config.path to config.getHeader("X-Test"))
        val put = server.takeRequest()
        assertEquals("PUT" to "jpeg", put.method to put.body.readUtf8())
        // The object key is the PUT path after /oss/; it must begin with the scene name, and the
        // returned url must be the CDN domain followed by that same key.
        val key = put.path!!.removePrefix("/oss/")
        assertTrue(key.startsWith("avatar/") && upload.contains("\"url\":\"https://cdn.example/$key\""))
    }

    @Test
    fun navigation() {
        // Each of these three calls must start an intent from the top activity with the given
        // data: a tel: URI, the app's package settings URI, and the scheme unchanged.
        call("callPhone", mapOf("phoneNum" to "10086"))
        assertEquals("tel:10086", shadowOf(activity).nextStartedActivity.dataString)
        call("jumpToSystemSettingPage")
        assertEquals("package:${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        call("openScheme", mapOf("scheme" to "demo://x"))
        assertEquals("demo://x", shadowOf(activity).nextStartedActivity.dataString)

        // canOpenURL answers true only for a registered route: pages/a is one, pages/x is not.
        assertEquals("true" to "false", answer("canOpenURL", mapOf("url" to "pages/a")) to answer("canOpenURL", mapOf("url" to "pages/x")))
        call("openURL", mapOf("url" to "pages/a"))
        // Each navigation call starts a FlutterBoostActivity; open builds it so that it joins the
        // page stack.
        val a = open() as FlutterBoostActivity
        call("navigateToRouterPage", mapOf("path" to "pages/b", "params" to mapOf("id" to 3)))
        val b = open() as FlutterBoostActivity
        assertEquals("pages/a" to "pages/b", a.intent.getStringExtra("url") to b.intent.getStringExtra("url"))
        // The numeric id 3 arrives as the string "3" in the url_param map.
        assertEquals("3", (b.intent.getSerializableExtra("url_param") as Map<*, *>)["id"])
        // the page stack the app keeps (earlier tests' pages may lie below)
        fun routes() = JSONObject(answer("allRoutes")!!).getJSONArray("list")
            .let { list -> List(list.length()) { list.getJSONObject(it).keys().next() } }
        // Only the top three entries are compared, because pages opened by earlier tests in the
        // same process may lie below them.
        assertEquals(listOf("app/MainActivity", "pages/a", "pages/b"), routes().takeLast(3))
        assertEquals("pages/b", JSONObject(answer("lastRoute")!!).getString("pageName"))

        // popToPath finishes the pages above pages/a but keeps pages/a; removePath then finishes
        // pages/a itself and leaves the main page as the last route.
        call("popToPath", mapOf("path" to "pages/a"))
        assertEquals(true to false, b.isFinishing to a.isFinishing)
        call("removePath", mapOf("path" to "pages/a"))
        assertEquals(true to false, a.isFinishing to activity.isFinishing)
        assertEquals("app/MainActivity", routes().last())
    }

    @Test
    fun ui() {
        // The alert reply stays pending until a button is pressed; the negative button, the second
        // action, must answer with that action's ID and title as JSON.
        val alert = call("showAlertByNative", mapOf("title" to "T", "message" to "M",
            "actions" to listOf(hashMapOf("actionTitle" to "OK", "actionID" to "1"), hashMapOf("actionTitle" to "No", "actionID" to "2"))))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("{\"actionID\":\"2\",\"actionTitle\":\"No\"}", alert.result)
        call("startLoading")
        // startLoading shows a dialog and stopLoading hides that same latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        call("stopLoading")
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        call("toast", mapOf("content" to "hi"))
        assertEquals("true", answer("showInAppReview"))
    }

    @Test
    fun notificationsAndPermissions() {
        assertEquals("true", answer("isNotificationAuthorized"))
        // Location permission answers false here without a permission screen being opened by the
        // test.
        assertEquals("false", answer("requestLocationPermission"))
        // The storage request starts PermissionActivity; denying every permission it asks for
        // answers false, and once the application holds them, a second request answers true.
        val denied = call("requestStoragePermission")
        val request = shadowOf(BaseApplication.INSTANCE).nextStartedActivity
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, request).setup().get()
        val asked = request.getStringArrayExtra("permissions")!!
        // Feeds a denial for every asked permission back to the screen, as the system would after
        // its prompt.
        screen.onRequestPermissionsResult(0x501, asked, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("false", denied.result)
        shadowOf(BaseApplication.INSTANCE).grantPermissions(*asked)
        assertEquals("true", answer("requestStoragePermission"))
    }

    @Test
    fun storage() {
        // Storage replies are JSON whose result is the string "true"; reading back also carries
        // the stored value.
        assertEquals("{\"result\":\"true\"}", answer("storageString", mapOf("key" to "k", "value" to "v")))
        assertEquals("{\"result\":\"true\",\"value\":\"v\"}", answer("getStorageString", mapOf("key" to "k")))
    }

    @Test
    fun media() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past PictureSelector's double-tap guard
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val pick = call("pickAssets", mapOf("type" to "image", "maxNum" to 2))
        val picker = open() as PictureSelectorSupporterActivity
        // the person ticks a photo and taps the picker's done button
        SelectorProviders.getInstance().selectorConfig.addSelectResult(LocalMedia().apply { realPath = "/sdcard/a.jpg"; mimeType = "image/jpeg" })
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reply lists each chosen item with its type and real path.
        assertEquals("{\"result\":[{\"type\":\"image\",\"path\":\"/sdcard/a.jpg\"}]}", pick.result)
        assertTrue(picker.isFinishing)
        // the person leaves the picker with its cancel button: Flutter gets an empty list
        for (type in listOf("image", "video")) {
            // Each further launch also needs the one-second step past the picker's guard.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val cancelled = call("pickAssets", mapOf("type" to type))
            // Opens the picker the call started and presses cancel; both the image and the video
            // picker must answer an empty result list.
            open().findViewById<View>(com.luck.picture.lib.R.id.ps_tv_cancel).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("{\"result\":[]}", cancelled.result)
        }

        // The server returns a PNG made by png(); the handler must fetch it from the given URL and
        // answer code 2000 with empty message and data.
        server.enqueue(MockResponse().setBody(Buffer().write(png())))
        val saved = answer("saveNetworkImageToPhotoAlbum", mapOf("imageUrl" to server.url("/p.png").toString()), wait = true)
        assertEquals("{\"code\":2000,\"message\":\"\",\"data\":\"\"}", saved)
        assertEquals("/p.png", server.takeRequest().path)
    }

    @Test
    fun shareAndPay() {
        val sent = mutableListOf<SendMessageToWX.Req>()
        // A dynamic proxy implementing IWXAPI records every sendReq request and answers true to
        // any method returning boolean and null to the rest, so share requests are captured in
        // memory.
        ShareManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            if (m.name == "sendReq") sent += a[0] as SendMessageToWX.Req
            if (m.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
        // Two PNG replies, one per share thumbnail download; the two requests may arrive in either
        // order, so their paths are compared as a set.
        repeat(2) { server.enqueue(MockResponse().setBody(Buffer().write(png()))) }
        call("shareMiniAppAlone", mapOf("userName" to "gh_1", "path" to "pages/a", "title" to "T",
            "imageUrl" to server.url("/t.png").toString(), "extraInfoDic" to hashMapOf("k" to "v")))
        call("shareMiniPath", mapOf("path" to "pages/b", "title" to "P", "imageUrl" to server.url("/p.png").toString()))
        // Polls up to 300 times until both share requests are recorded.
        repeat(300) { if (sent.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val byPath = sent.associateBy { (it.message.mediaObject as WXMiniProgramObject).path }
        assertEquals(setOf("pages/a", "pages/b"), byPath.keys)
        val alone = byPath.getValue("pages/a").message
        // userName must equal what getChatId derives from the userName argument, and the title
        // must pass through unchanged.
        assertEquals("gh_1".getChatId() to "T", (alone.mediaObject as WXMiniProgramObject).userName to alone.title)
        assertEquals("P", byPath.getValue("pages/b").message.title)
        // Every share must carry non-empty thumbnail bytes.
        assertTrue(sent.all { it.message.thumbData.isNotEmpty() })
        assertEquals(setOf("/t.png", "/p.png"), setOf(server.takeRequest().path, server.takeRequest().path))

        // startPay: the order server is this one; the billing stand-in answers unpaid
        RetrofitRequester.retrofitMap["https://api.app.example"] = RetrofitRequester.createNewRetrofit(server.url("/").toString())
        val tensor = BaseApplication.INSTANCE as TensorApplication
        server.enqueue(MockResponse().setBody("{\"code\":0,\"data\":{\"orderId\":\"ord-1\"}}"))
        val pay = call("startPay", mapOf("selectedPaymentType" to "GOOGLE_PAY", "credential" to
            "{\"productType\":\"subs\",\"googleProductId\":\"vip.month\",\"standardProductId\":\"sp-1\",\"tusiProductType\":\"vip\"}"), wait = true)
        // Stops whatever is still running on the application scope before the checks.
        tensor.applicationScope.cancel()
        // The unpaid purchase answers CANCEL as both error code and message.
        assertEquals("CANCEL" to "CANCEL", pay.errorCode to pay.errorMessage)
        val order = server.takeRequest()
        // With tusiProductType vip the order goes to the vip create path, and its body carries the
        // standardProductId.
        assertEquals("/vip/v1/order/create", order.path)
        assertTrue(order.body.readUtf8().contains("sp-1"))
    }

    private fun png() = ByteArrayOutputStream().also {
        // Encodes a blank 40×20 ARGB bitmap as PNG; PNG is lossless, so the quality argument has
        // no effect.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private companion object {
        const val CHANNEL = "tech.evmeto.kuril_flutter/method"
    }
}
