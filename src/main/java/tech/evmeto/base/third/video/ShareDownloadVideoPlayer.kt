/*
 * A GSY standard player that passes its current URL to a single long-press listener shared by
 * every instance, but only when downloads are allowed.
 */
package tech.evmeto.base.third.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/*
播放视频，可下载
* */
class ShareDownloadVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StandardGSYVideoPlayer(context, attrs) {
    var allowDownload = false

    override fun touchLongPress(e: MotionEvent?) {
        super.touchLongPress(e)
        if (allowDownload.not()) return
        longPressListener?.invoke(mUrl)
    }

    companion object {
        /**
         * Because the listener is held in the companion, each registration replaces the previous
         * one for all players.
         */
        internal var longPressListener: ((String) -> Unit)? = null
        fun initLongPressListener(listener: (String) -> Unit) {
            longPressListener = listener
        }
    }
}
