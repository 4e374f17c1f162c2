package tech.evmeto.aibase.web

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.evmeto.aibase.R
import tech.evmeto.base.base.BaseApplication
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebActivityTest {

    @org.junit.Before
    fun setUp() {
        com.tencent.mmkv.MMKV.initialize(BaseApplication.INSTANCE)
    }

    private fun open(url: String) = Robolectric.buildActivity(
        WebActivity::class.java,
        Intent(BaseApplication.INSTANCE, WebActivity::class.java)
            .putExtra("url", "webview").putExtra("url_param", hashMapOf("url" to url))
    ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

    @Test
    fun opensThePageWithPkgAndHidesTheBarWhenAsked() {
        val activity = open("http://127.0.0.1/page?isShowNavigationBar=false")
        val web = activity.findViewById<DWebView>(R.id.mWebView)
        assertEquals("http://127.0.0.1/page?isShowNavigationBar=false&pkg=3003", shadowOf(web).lastLoadedUrl)
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.webTb).visibility)
    }

    @Test
    fun setClipboardDataAnswersThroughTheHandler() {
        val web = open("http://127.0.0.1/page").findViewById<DWebView>(R.id.mWebView)
        web.callFromPageJson("callAsyn", """{"action":"setClipboardData","data":"hello"}""", null)
        web.callFromPageJson("callAsyn", """{"action":"setClipboardData","data":""}""", null)
        val clipboard = BaseApplication.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(listOf("true", "false"), web.pageReplies.map { it.value })
        assertTrue(web.pageReplies.all { it.kind == "complete" })
    }
}
