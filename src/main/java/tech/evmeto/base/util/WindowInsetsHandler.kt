/*
 * Pads a screen's content view by the system-bar insets that the root view receives, letting the
 * style decide whether the top and bottom bars count, and drops the listener when the owner is
 * destroyed. The listener is installed first, then tied to the lifecycle, and only then are insets
 * requested.
 */
package tech.evmeto.base.util

import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface WindowInsetsHandler {
    /**
     * Pads [contentView] inside [rootView] by the system bars that [style] keeps clear, for as long
     * as [owner] lives.
     */
    fun registerWindowInsetsHandler(
        owner: LifecycleOwner,
        window: Window,
        rootView: FrameLayout,
        contentView: FrameLayout,
        style: WindowStyle,
    )
}

class WindowInsetsHandlerImp : WindowInsetsHandler {
    override fun registerWindowInsetsHandler(
        owner: LifecycleOwner,
        window: Window,
        rootView: FrameLayout,
        contentView: FrameLayout,
        style: WindowStyle,
    ) {
        // EMPTY installs nothing, so the content keeps whatever padding it already had.
        if (style == WindowStyle.EMPTY) return
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left and right always follow the bars, but top and bottom only when the style asks.
            // For example, with a 24 px status bar and a 48 px navigation bar, activity() pads top
            // 24 and bottom 48, while WindowStyle(showTabBar = true) pads top 24 and bottom 0.
            contentView.setPadding(
                bars.left,
                if (style.showTabBar) bars.top else 0,
                bars.right,
                if (style.showNavigationBar) bars.bottom else 0
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing the listener stops it from holding contentView after the screen is
                // gone.
                ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
            }
        })
        // Asks for a fresh insets pass so the padding applies now, not only at the next change in
        // insets.
        ViewCompat.requestApplyInsets(rootView)
    }
}
