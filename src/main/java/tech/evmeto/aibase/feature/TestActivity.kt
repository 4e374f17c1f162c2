package tech.evmeto.aibase.feature

import android.view.View
import android.widget.TextView
import tech.evmeto.base.base.EchoActivity
import tech.evmeto.base.common.EmptyViewModel

/**
 * The `ai/test` route: a bare screen that shows the route and the params it was opened with.
 */
class TestActivity : EchoActivity<EmptyViewModel>() {
    private lateinit var text: TextView

    override fun getScreenUrl(): String = "ai/test"

    override fun initRootView(): View = TextView(this).also { text = it }

    override fun afterView(params: Map<String, Any?>) {
        text.text = "ai/test $params"
    }
}
