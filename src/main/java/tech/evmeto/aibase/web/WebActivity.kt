/*
 * Shows a WebFragment inside R.id.web_content, built from the parameters the activity is opened or
 * re-opened with. loadWebFragment stores the URL, extra parameter and sharable flag from a
 * parameter map, and reads the URL's query to decide the window style. It then replaces the hosted
 * fragment. If the map is empty, it falls back to the intent extras written by actionStart. One
 * exact URL also reveals a recommendation switch whose state persists in MMKV.
 */
package tech.evmeto.aibase.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import tech.evmeto.aibase.R
import tech.evmeto.aibase.databinding.ActivityWebBinding
import tech.evmeto.base.base.EchoActivity
import tech.evmeto.base.extension.visible
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.WindowStyle

class WebActivity : EchoActivity<WebViewModel>() {

    override fun getScreenUrl(): String = "webview"

    /**
     * The copy applies only to WindowStyle.activity(). For a URL with isShowNavigationBar=false,
     * isShowTabBar is false and the style shows the tab bar without the navigation bar. Otherwise
     * EMPTY is used, including before any URL has been parsed, since isShowTabBar starts true.
     */
    override fun getWindowStyle(): WindowStyle = if (isShowTabBar) WindowStyle.EMPTY else WindowStyle.activity()
        .copy(showTabBar = true, showNavigationBar = false)

    private lateinit var binding: ActivityWebBinding
    var url: String = ""
    private var extraParameter: String = ""
    private var sharable: Boolean? = null
    private var isShowTabBar: Boolean = true
    val QIAN_DAO_WIKI_URL = "https://wiki.app.example/docs"
    val PERSONALIED = "$QIAN_DAO_WIKI_URL/personalized_recom"

    companion object {
        const val URL = "url"
        const val PARAMS = "params"

        /**
         * The URL and PARAMS extras set here are read only in loadWebFragment's empty-map branch.
         */
        fun actionStart(context: Context, url: String, extraParameter: String = "") {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(PARAMS, extraParameter)
            context.startActivity(intent)
        }
    }

    override fun initRootView(): View? {
        binding = ActivityWebBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A "url_param" extra that is not a Map becomes an empty map. That routes to the fallback
        // branch, which reads getIntent(), and that still returns the original launch intent
        // unless setIntent is called.
        when (val arg = intent?.getSerializableExtra("url_param")) {
            null -> {}
            else -> {
                loadWebFragment(arg as? Map<String, String> ?: emptyMap())
            }
        }
    }

    override fun afterView(params: Map<String, Any?>) {
        loadWebFragment(params)
    }

    private fun loadWebFragment(params: Map<String, Any?>) {
        url = params[URL] as? String ?: ""
        extraParameter = params["extraParameter"] as? String ?: ""
        sharable = (params["sharable"] as? String ?: "false").toBoolean()
        Uri.parse(url).let {
            // Any value other than exactly "false", including a missing parameter, keeps
            // isShowTabBar true.
            isShowTabBar = (it?.getQueryParameter("isShowNavigationBar") != "false")
        }
        if (params.isNotEmpty()) {
            // This branch takes the fragment's second argument from the "extra" key, not from
            // "extraParameter".
            val webFragment = WebFragment.newInstance(params[URL].toString(), params["extra"].toString())
            // setShareParams is called only when sharable parsed as true; "true" in any letter
            // case counts.
            sharable?.let { if (it) webFragment.setShareParams(it) }
            supportFragmentManager.beginTransaction().replace(R.id.web_content, webFragment).commit()
            checkReviewUrl(params[URL].toString())
        } else {
            val urlData = url.ifEmpty { intent.getStringExtra(URL).toString() }
            val parameters = extraParameter.ifEmpty { intent.getStringExtra(PARAMS) }
            val webFragment = WebFragment.newInstance(urlData, parameters ?: "")
            supportFragmentManager.beginTransaction().replace(R.id.web_content, webFragment).commit()
            sharable?.let { if (it) webFragment.setShareParams(it) }
        }
    }

    private fun checkReviewUrl(urlData: String) {
        if(urlData==PERSONALIED) {
            // The listener is attached before isChecked is assigned, so restoring the stored value
            // can pass through it and save that same value again.
            binding.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
                isChecked.putMMKV(".open_recommend")
            }
            // With no stored value, the switch shows as on.
            val openRecommend = MMKVUtil.decodeBoolean(".open_recommend", true)
            binding.switchRecommend.isChecked = openRecommend
            binding.rlPersonalied.visible()
        }
    }
}
