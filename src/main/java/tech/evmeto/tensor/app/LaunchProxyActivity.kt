/*
 * Trampoline screen that shows an empty layout and routes to the pushPath parameter. When that
 * parameter is absent or not a String, it routes to app/MainActivity instead. Either way it then
 * finishes itself.
 */
package tech.evmeto.tensor.app

import android.view.View
import android.widget.LinearLayout
import tech.evmeto.aibase.AiBaseActivity
import tech.evmeto.aibase.EmptyViewModel
import tech.evmeto.echorouter.EchoRouter
import tech.evmeto.tensor.databinding.PictureEmptyBinding

class LaunchProxyActivity : AiBaseActivity<EmptyViewModel>() {

    /**
     * The screen URL is the class's canonical name, or empty when there is none.
     */
    override fun getScreenUrl(): String = this::class.java.canonicalName ?: ""

    override fun initRootView(): View {
        return viewBinding.root
    }

    /**
     * Lazy, so inflation happens at first use in initRootView.
     */
    val viewBinding: PictureEmptyBinding by lazy {
        PictureEmptyBinding.inflate(layoutInflater)
    }

    override fun afterView(params: Map<String, Any?>) {
        val pushUrl = params["pushPath"] as? String
        val title = params["title"] as? String
        val msgID = params["msgId"] as? String
        val content = params["content"] as? String
        if (pushUrl != null) {
            EchoRouter.push(pushUrl)
        } else {
            EchoRouter.push("app/MainActivity")
        }
        finish()
    }
}
