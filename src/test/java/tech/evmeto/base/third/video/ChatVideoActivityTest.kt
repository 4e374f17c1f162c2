/*
 * Opens ChatVideoActivity with a video source and allowDownload set, then presses and holds the
 * player. It checks that the long-press listener receives the source URL.
 */
package tech.evmeto.base.third.video

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.evmeto.base.R
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ChatVideoActivityTest {

    @Test
    fun longPressOffersTheSourceForDownloadWhenAllowed() {
        val app = RuntimeEnvironment.getApplication()
        MMKVUtil.init(app, false)
        val url = "https://video.example/v/1.mp4"
        // The url_param extra carries a map, and allowDownload in it is the string "true", not a
        // Boolean.
        val params = hashMapOf<String, Any?>("videoSource" to url, "allowDownload" to "true")
        val controller = Robolectric.buildActivity(
            ChatVideoActivity::class.java, Intent(app, ChatVideoActivity::class.java).putExtra("url_param", params)
        ).setup()
        val player = controller.get().findViewById<ShareDownloadVideoPlayer>(R.id.video_player)
        var pressed: String? = null
        // The listener is set on the player class, not on the instance, and it records the string
        // it is handed.
        ShareDownloadVideoPlayer.initLongPressListener { pressed = it }
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the press is still held while the looper
        // is advanced.
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // One second of main-looper time is past the platform's long-press delay, so the long
        // press fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(url, pressed)
    }
}
