/*
 * Adapts the Aliyun player to the video library's player-manager calls. Init builds a player with
 * the source, headers and looping, and start, pause, stop and release forward to that player.
 */
package tech.evmeto.base.third.video

import android.content.Context

import com.aliyun.player.AliPlayer
import com.shuyu.gsyvideoplayer.player.IPlayerManager

/** The player back end of the video screen: drives the Aliyun media player. */
class IMLiveAliPlayerManager : IPlayerManager {

    private var player: AliPlayer? = null

    override fun initVideoPlayer(context: Context, url: String, headers: Map<String, String>, looping: Boolean) {
        player = AliPlayer(context).apply {
            setDataSource(url, headers)
            setLoop(looping)
        }
    }

    override fun start() {
        player?.start()
    }

    override fun pause() {
        player?.pause()
    }

    override fun stop() {
        player?.stop()
    }

    override fun release() {
        player?.release()
        // Cleared so that later calls do nothing until the next init.
        player = null
    }
}
