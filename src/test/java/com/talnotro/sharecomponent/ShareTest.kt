/*
 * Tests the share component under Robolectric: an image share through ShareProxy, and
 * ShareActivity started by intent for the QQ channels. Outcomes are collected from the
 * LiveEventBus share channel. setUp serves a generated PNG from a MockWebServer and subscribes to
 * results before each test. recordingApi swaps the WeChat API for a dynamic proxy that keeps every
 * request. QQAppStandIn is switched to installed where a test needs it and reset in tearDown.
 */
package com.talnotro.sharecomponent

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.QQAppStandIn
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.evmeto.aibase.share.ShareProxy
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.bean.ShareResultBean
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {

    private val server = MockWebServer()
    private val sent = mutableListOf<BaseReq>()
    private val results = mutableListOf<ShareResultBean>()

    @Before
    fun setUp() {
        // A real 40×20 PNG is encoded so the downloaded image can be decoded; native graphics mode
        // makes compress produce actual bytes.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.enqueue(MockResponse().setBody(Buffer().write(png)))
        server.start()
        // observeForever has no lifecycle owner, so every result posted during the test is
        // appended in arrival order.
        LiveEventBus.get(ShareActivity.SHARE_OBSERVER, ShareResultBean::class.java).observeForever { results += it }
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Resetting the installed flag keeps one test's QQ state from leaking into the next.
        QQAppStandIn.setInstalled(false)
    }

    /** A WeChat API that keeps what it is sent (the WeChat app is absent here). */
    private fun recordingApi() {
        // The handler records the request passed to sendReq and answers true to every boolean
        // method, so checks such as "is installed" succeed.
        ShareManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            if (m.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
    }

    /**
     * Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each time, because
     * the send can follow background work.
     */
    private fun untilSent() {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sent.isNotEmpty()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun shareImageReachesWeChatWithTheImage() {
        recordingApi()
        val url = server.url("/b.png").toString()
        // The server URL is passed as the image and as the title, so the request's title can be
        // compared with it.
        ShareProxy.shareImage(BaseApplication.INSTANCE, url, 124, url, url, ShareBusinessChannel.NONE)
        untilSent()
        // single() fails unless exactly one request reached the API.
        val image = (sent.single() as SendMessageToWX.Req).message
        assertTrue(image.mediaObject is WXImageObject && image.title == url)
    }

    /**
     * setup() runs the activity through create, start and resume, so it reads the key, type and
     * param extras at once.
     */
    private fun share(type: String, param: Bundle? = Bundle()) = Robolectric.buildActivity(
        ShareActivity::class.java,
        Intent(BaseApplication.INSTANCE, ShareActivity::class.java)
            .putExtra("key", "k1").putExtra("type", type).putExtra("param", param)
    ).setup()

    @Test
    fun qqShareResultCarriesTheKey() {
        QQAppStandIn.setInstalled(true)
        val controller = share(ShareType.QQ.chineseValue)
        // Completes the pending QQ share with "{}"; the result posted must carry the intent's key
        // k1, and the activity then finishes.
        assertTrue(QQAppStandIn.answerComplete("{}"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ShareResultBean(true, "0", "分享成功", "k1")), results)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun qzoneSharesOrPublishesByShareType() {
        QQAppStandIn.setInstalled(true)
        share(ShareType.Q_ZONE.chineseValue)
        // Without a shareType in param the QZone share is used; "PUBLISH" switches it to the
        // publish call.
        assertEquals(QQAppStandIn.SHARE_TO_QZONE, QQAppStandIn.lastShareKind())
        share(ShareType.Q_ZONE.chineseValue, Bundle().apply { putString("shareType", "PUBLISH") })
        assertEquals(QQAppStandIn.PUBLISH_TO_QZONE, QQAppStandIn.lastShareKind())
    }

    @Test
    fun onlyAShareWithoutDataPostsItsCancel() {
        // Across both destroyed activities exactly one cancel result with key k1 may be posted.
        share("微博").destroy()
        share(ShareType.QQ.chineseValue, null).destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ShareResultBean(false, "-3", "分享已被取消", "k1")), results)
    }
}
