/*
 * Shows a web page in a fragment. afterView reads the url and extra params, adds query parameters,
 * sets up the WebView, attaches a JsBridgeApi and loads the page. Link clicks go through the
 * WebViewClient, which sends each one to the router, to this WebView or to an outside app. The
 * WebChromeClient sets the toolbar title, turns images back on when loading finishes, and starts
 * the photo chooser, whose answer returns through filePathCallback. onDestroyView destroys the
 * WebView and clears the binding, so nothing may read binding after it.
 */
package tech.evmeto.aibase.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import com.talnotro.sharecomponent.ShareBusinessChannel
import kotlinx.coroutines.launch
import tech.evmeto.aibase.EmptyViewModel
import tech.evmeto.aibase.R
import tech.evmeto.aibase.databinding.FragmentWebBinding
import tech.evmeto.aibase.extension.launchPhotoChooser
import tech.evmeto.aibase.extension.needEchoRouter
import tech.evmeto.aibase.extension.registerPhotoChooserLauncher
import tech.evmeto.aibase.share.ShareProxy
import tech.evmeto.base.BaseComponentManager
import tech.evmeto.base.base.EchoFragment
import tech.evmeto.base.base.SimpleCoroutinesException
import tech.evmeto.base.bean.ShareAppMessage
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.extension.gone
import tech.evmeto.base.extension.isMainThread
import tech.evmeto.base.extension.onClick
import tech.evmeto.base.extension.visible
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.base.util.d
import tech.evmeto.echorouter.EchoRouter

class WebFragment : EchoFragment<EmptyViewModel>() {

    /**
     * Non-null only between afterView and onDestroyView.
     */
    private var _binding: FragmentWebBinding? = null

    /**
     * Throws if read before afterView binds the view or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * After afterView this holds the URL with its added query parameters, and
     * shouldOverrideUrlLoading compares link hosts against its host.
     */
    internal var url: String = ""
    private var extra: String = ""

    /**
     * Created as a field initializer, so the launcher exists before the fragment starts.
     */
    private val photoChooserLauncher: ActivityResultLauncher<Intent> =
        registerPhotoChooserLauncher { uris ->
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        }

    /**
     * Set by onShowFileChooser and cleared by the chooser result, so it holds at most one pending
     * request.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Stays false unless setShareParams is called, so the share button starts hidden.
     */
    var isShare: Boolean = false
    var shareAppMessage: ShareAppMessage? = null

    fun setShareParams(
        isShare: Boolean,
        shareAppMessage: ShareAppMessage? = null
    ) {
        this.isShare = isShare
        this.shareAppMessage = shareAppMessage
        // Before the view is loaded there is no binding to change, and onResume applies the stored
        // values later.
        if (isLoaded()) {
            shareButtonVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        shareButtonVisible()
    }

    private fun shareButtonVisible() {
        // Both branches do the same view work. Off the main thread, the work is posted to
        // lifecycleScope. On the main thread it runs at once inside runCatching, so a missing
        // binding there is swallowed instead of thrown.
        if (!isMainThread()) {
            lifecycleScope.launch(SimpleCoroutinesException()) {
                if (!isShare) {
                    binding.webShare.gone()
                } else {
                    binding.webShare.visible()
                    // The message is read when the button is clicked, so a later setShareParams
                    // changes what gets shared. A null message makes the click do nothing.
                    binding.webShare.onClick {
                        val shareAppMessage = shareAppMessage ?: return@onClick
                        ShareProxy.share(requireContext(), shareAppMessage)
                    }
                }
            }
        } else {
            runCatching {
                if (!isShare) {
                    binding.webShare.gone()
                } else {
                    binding.webShare.visible()
                    binding.webShare.onClick {
                        val shareAppMessage = shareAppMessage ?: return@onClick
                        ShareProxy.share(requireContext(), shareAppMessage)
                    }
                }
            }
        }
    }

    /**
     * The WebView is torn down while _binding is still set, because binding throws once _binding
     * is null.
     */
    override fun onDestroyView() {
        binding.mWebView.run {
            // A blank page is loaded and JavaScript is turned off before destroy, so the old page
            // stops running during teardown.
            loadUrl("about:blank")
            settings.javaScriptEnabled = false
            clearHistory()
            clearCache(true)
            stopLoading()
            removeAllViewsInLayout()

            removeAllViews()
            destroy()
        }
        _binding = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun lazyInit() {

    }

    override fun afterView(params: Map<String, Any>) {
        // Must run first, because every step below reads binding.
        _binding = FragmentWebBinding.bind(getLocalView())

        // load url
        url = params[URL] as? String ?: ""
        extra = params[EXTRA] as? String ?: ""
        // With no URL the WebView is left unconfigured, and no clients or bridge are attached.
        if (url.isEmpty()) return
        if (url.startsWith("https://m.demoapp.example/god/#/")) {
            //神域
            url = url.addQueryParameter("token", EchoUserProvider.token)
        }
        url = url.addQueryParameter("pkg", BaseComponentManager.packageId)
        val isShowNavigationBar = url.toUri().getQueryParameter("isShowNavigationBar")
        // Only the exact value "false" hides the toolbar. A missing parameter or any other value
        // keeps it.
        if (isShowNavigationBar == "false") {
            binding.webTb.gone()
        }

        // config web view
        binding.mWebView.settings.apply {
            //图片最后加载
            blockNetworkImage = true
            // 设置WebView的渲染优先级为高
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // blockNetworkImage above stays on until onProgressChanged reports 100.
            domStorageEnabled = true

            databaseEnabled = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            userAgentString = "$userAgentString kuril-android "

            // 支持缩放
            setSupportZoom(true)
            builtInZoomControls = true
        }

        // Without an attached context, db is null and the database path is set to null.
        val db = context?.applicationContext?.getDir("web_cache_db", Context.MODE_PRIVATE)
        binding.mWebView.settings.databasePath = db?.path

        // Tells JsBridgeApi whether the host is a WebActivity.
        val isActivity = requireActivity() is WebActivity

        binding.mWebView.addJavascriptObject(
            JsBridgeApi(
                this,
                binding.mWebView,
                extra,
                isActivity
            ), null
        )
        Logger.d(url)
        binding.mWebView.loadUrl(url)

        binding.webTb.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                ("WebFragment: shouldOverrideUrlLoading -> url = $url").d()

                // These links go to an outside app. If no app can take one, true is still
                // returned, so the WebView never loads it. Only a WebActivity host is finished
                // after the handoff.
                if (url?.contains("bilibili://") == true) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        return true
                    }
                    if (requireActivity() is WebActivity) {
                        requireActivity().finish()
                    }
                    return true
                }

                // Router URLs come first. Next, a URL with no host, or one whose host matches the
                // loaded page or APP_H5_URL, loads in this WebView. Any other URL goes to an
                // outside app. Example: on a page from a.example, a link to b.example starts an
                // ACTION_VIEW intent, and nothing happens if no app handles it.
                val host = url?.toUri()?.host
                if (url?.needEchoRouter() == true) {
                    EchoRouter.push(url)
                } else if (host == null || host == this@WebFragment.url.toUri().host
                    || host == EnvironmentHelper.APP_H5_URL.toUri().host
                ) {
                    binding.mWebView.loadUrl(url ?: "")
                } else {
                    // 外部网站不在带有原生接口的页面内打开
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                    } catch (e: ActivityNotFoundException) {
                    }
                }

                // Returning true every time stops the WebView from loading on its own, so in-place
                // loads happen only through the loadUrl call above.
                return true
            }
        }


        binding.mWebView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A new request replaces any earlier pending callback.
                this@WebFragment.filePathCallback = filePathCallback
                launchPhotoChooser(photoChooserLauncher)
                // True tells the WebView that the chooser is handled and the callback will be
                // answered.
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (!title.isNullOrEmpty()) {
                    // Titles that start with "http" or contain "demoapp" become "示例应用". Titles
                    // containing "获取帮助" become "获取帮助与客服". Any other title is shown as it is, and a
                    // null or empty title leaves the toolbar unchanged.
                    binding.webToolbarTitle.text =
                        if (title.startsWith("http")
                            || title.matches(Regex(".*demoapp.*"))
                        ) {
                            "示例应用"
                        } else if (title.contains("获取帮助")) {
                            "获取帮助与客服"
                        } else {
                            title
                        }
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Turns off the image blocking set in afterView once the page reports full
                // progress.
                if (newProgress >= 100) {
                    view?.settings?.blockNetworkImage = false
                }
            }
        }
        binding.mWebView.setOnLongClickListener {
            //判断被点击的控件
            val hitTestResult = binding.mWebView.hitTestResult ?: return@setOnLongClickListener false
            when (hitTestResult.type) {
                WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                    //找到图片地址
                    val url = hitTestResult.extra ?: ""
                    // Sources not starting with "http", such as inline data, get a toast and are
                    // not shared.
                    if (url.isEmpty() || !url.startsWith("http")) {
                        ToastUtil.toast("图片格式不对")
                        return@setOnLongClickListener false
                    }
                    // The same image URL is passed in three argument positions.
                    ShareProxy.shareImage(
                        requireContext(),
                        url,
                        124,
                        url,
                        url,
                        ShareBusinessChannel.NONE
                    )
                    return@setOnLongClickListener true
                }
            }
            return@setOnLongClickListener false
        }
    }

    companion object {
        /**
         * The same keys are written by newInstance and read back in afterView.
         */
        private const val URL = "url"
        private const val EXTRA = "extra"

        /**
         * Puts url and extra into the arguments Bundle under the keys that afterView looks up.
         */
        fun newInstance(
            url: String,
            extra: String
        ): WebFragment = WebFragment().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putString(EXTRA, extra)
            }
        }
    }

}
