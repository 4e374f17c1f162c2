package tech.evmeto.base.third.video

import android.content.Context
import android.os.SystemClock

import com.shuyu.gsyvideoplayer.player.IPlayerManager

/**
 * The player back end of the video screen. The Aliyun media player it drives on a device is a
 * decoder and renderer this host does not have, so here it keeps the source, the request
 * headers and the play state, and counts the play position by the clock.
 */
class IMLiveAliPlayerManager : IPlayerManager {

    var url: String? = null
        private set
    var headers: Map<String, String> = emptyMap()
        private set
    var isLooping = false
        private set

    private var playing = false
    private var playedMs = 0L
    private var startedAt = 0L

    override fun initVideoPlayer(context: Context, url: String, headers: Map<String, String>, looping: Boolean) {
        this.url = url
        this.headers = HashMap(headers)
        isLooping = looping
        playedMs = 0L
    }

    override fun start() {
        if (playing || url == null) return
        playing = true
        startedAt = SystemClock.elapsedRealtime()
    }

    override fun pause() {
        if (!playing) return
        playedMs = currentPosition
        playing = false
    }

    override fun stop() {
        pause()
        playedMs = 0L
    }

    override fun release() {
        stop()
        url = null
        headers = emptyMap()
    }

    override fun isPlaying() = playing

    override fun getCurrentPosition(): Long =
        if (playing) playedMs + SystemClock.elapsedRealtime() - startedAt else playedMs

    /** Unknown without a decoder. */
    override fun getDuration() = 0L
}
