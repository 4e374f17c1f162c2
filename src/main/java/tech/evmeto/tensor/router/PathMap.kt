/*
 * Maps route path strings to the activity classes that open them.
 */
package tech.evmeto.tensor.router

import android.app.Activity

import tech.evmeto.aibase.feature.TestActivity
import tech.evmeto.aibase.web.WebActivity

object PathMap {
    /**
     * Two different paths lead to WebActivity.
     */
    val pathMap: HashMap<String, Class<out Activity>> = hashMapOf(
            "pages-common/webview/index" to WebActivity::class.java,
            "ai/test" to TestActivity::class.java,
            "webview" to WebActivity::class.java,
    )
}
