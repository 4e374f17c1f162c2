/*
 * Everything happens in init. The spinner is added wrap-sized with CENTER_IN_PARENT, and the
 * header's minimum height is fixed in pixels from a density-independent value.
 */
package tech.evmeto.aibase.theme

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The app's pull-to-refresh header: a spinner centred in the header. */
class EchoRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    init {
        gravity = Gravity.CENTER
        addView(ProgressBar(context), RelativeLayout.LayoutParams(WRAP, WRAP).apply { addRule(CENTER_IN_PARENT) })
        // This converts 56 dp to pixels; at a density of 3.0 that is 168 px.
        minimumHeight = (56 * resources.displayMetrics.density).toInt()
    }

    private companion object {
        const val WRAP = RelativeLayout.LayoutParams.WRAP_CONTENT
    }
}
