/*
 * Plays one chat video full screen in the GSY player, with a cover image, looping when downloads
 * are allowed, and rotation on the fullscreen button. afterView reads the route parameters, then
 * initView binds the player before initData sets the play manager, source and cover and starts
 * playback, so that order must hold. The lifecycle callbacks pause, resume and release the player.
 * Back first leaves landscape and only closes the page from portrait.
 */
package tech.evmeto.base.third.video

import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import tech.evmeto.base.R
import tech.evmeto.base.base.EchoActivity
import tech.evmeto.base.common.EmptyViewModel
import tech.evmeto.base.databinding.ChatVideoBinding
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.ImageLoader

class ChatVideoActivity : EchoActivity<EmptyViewModel>() {

    private lateinit var videoPlayer: ShareDownloadVideoPlayer
    private lateinit var orientationUtils: OrientationUtils
    private var allowDownload: Boolean = false
    private var videoSource: String = ""
    var snapshot: String? = null

    override fun initRootView(): View {
        return ChatVideoBinding.inflate(layoutInflater).root
    }

    override fun afterView(params: Map<String, Any?>) {
        videoSource = params["videoSource"] as? String ?: ""
        snapshot = params["snapshot"] as? String ?: ""
        // allowDownload accepts a Boolean or the string "true"; any other value, including a
        // missing key, leaves it false.
        allowDownload = params["allowDownload"] as? Boolean ?: (params["allowDownload"] == "true")
        initView()
        initData()
        updateDisplayType(params)
    }

    private fun initView() {
        // 隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        videoPlayer = findViewById(R.id.video_player)
        // The player hands its URL to the long-press listener only when this is true, and
        // downloadable videos also loop.
        videoPlayer.allowDownload = allowDownload
        if (allowDownload) {
            videoPlayer.setLooping(true)
        }
    }

    private fun updateDisplayType(params: Map<String, Any?>) {
        // A missing or unknown "disPlayType" falls back to DEFAULT, so only SCREEN_MATCH_FULL
        // selects show type -4 and every other case uses 0.
        val displayType = ChatVideoDisplayType.toValue(params["disPlayType"] as? String)
        when(displayType) {
            ChatVideoDisplayType.SCREEN_MATCH_FULL -> {
                GSYVideoType.setShowType(-4)
            }
            else -> {
                GSYVideoType.setShowType(0)
            }
        }
    }

    /**
     * Reapplies the immersive full-screen flags each time the window regains focus, so the bars
     * stay hidden.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val decorView: View = window.decorView
            val uiOptions: Int = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    // 隐藏状态栏
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    // 不想让布局受SystemUI影响
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // 开启沉浸模式
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    )
            decorView.systemUiVisibility = uiOptions
        }
    }

    private fun initData() {
        // The play manager is registered before setUp and startPlayLogic run for this video.
        PlayerFactory.setPlayManager(IMLiveAliPlayerManager::class.java)
        var url: String? = videoSource
        // When no videoSource was passed, the URL falls back to the intent extra
        // "camera_video_path", which may itself be null.
        if (url.isNullOrEmpty()) {
            url =
                intent.getStringExtra("camera_video_path")
        }

        videoPlayer.setUp(
            url,
            true,
            null,
            RetrofitRequester.getResourceHeaderMap(),
            ""
        )
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // afterView stores a missing snapshot as an empty string rather than null, so this load is
        // attempted whenever afterView has run.
        snapshot?.let { source ->
            ImageLoader.load(
                imageView,
                source,
                null,
                false,
                true
            )
        }
        videoPlayer.thumbImageView = imageView

        //增加title
        videoPlayer.titleTextView.visibility = View.VISIBLE

        //设置返回键
        videoPlayer.backButton.visibility = View.VISIBLE

        //设置旋转
        orientationUtils = OrientationUtils(this, videoPlayer)

        //设置全屏按键功能,这里使用的是旋转屏幕
        videoPlayer.fullscreenButton.setOnClickListener { orientationUtils.resolveByClick() }

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true)

        //设置返回按键功能
        videoPlayer.backButton.setOnClickListener { onBackPressed() }

        //启动播放
        videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY video, not only this player, before removing the orientation
        // listener.
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.fullscreenButton.performClick()
            return
        }
        //释放全屏视频回调监听器
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun getScreenUrl() = "modules/video"

}
