package tech.evmeto.base.third.video

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.evmeto.base.R
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatVideoActivityTest {

    @Test
    fun playsTheSourceWithHeadersAndCoverFollowingTheLifecycle() {
        val app = RuntimeEnvironment.getApplication()
        MMKVUtil.init(app, false)
        val cover = File(app.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val url = "https://video.example/v/1.mp4"
        val params = hashMapOf<String, Any?>(
            "videoSource" to url, "snapshot" to cover.path, "allowDownload" to "true", "disPlayType" to "screen_match_full"
        )
        val controller = Robolectric.buildActivity(
            ChatVideoActivity::class.java, Intent(app, ChatVideoActivity::class.java).putExtra("url_param", params)
        ).setup()
        val player = controller.get().findViewById<ShareDownloadVideoPlayer>(R.id.video_player)
        val manager = player.playerManager as IMLiveAliPlayerManager
        assertEquals(url, manager.url)
        assertEquals(RetrofitRequester.getResourceHeaderMap(), manager.headers)
        assertTrue(manager.isPlaying && manager.isLooping)
        assertEquals(-4, GSYVideoType.getShowType())
        var pressed: String? = null
        ShareDownloadVideoPlayer.initLongPressListener { pressed = it }
        player.performVideoLongPress()
        assertEquals(url, pressed)

        controller.pause()
        assertTrue(player.isPaused)
        assertFalse(manager.isPlaying)
        // the cover shows while paused
        val thumb = player.thumbImageView as ImageView
        val end = System.currentTimeMillis() + 10_000
        while (thumb.drawable !is BitmapDrawable && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Color.GREEN, (thumb.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        controller.resume()
        assertTrue(player.isPlaying && manager.isPlaying)

        controller.pause().stop().destroy()
        assertTrue(player.isReleased)
        assertFalse(manager.isPlaying)
    }
}
