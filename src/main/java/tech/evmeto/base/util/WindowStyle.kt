package tech.evmeto.base.util

/**
 * How a screen sits under the system bars: [showTabBar] keeps the content below the status bar,
 * [showNavigationBar] keeps it above the navigation bar. [EMPTY] leaves the window as it is.
 */
data class WindowStyle(
    val showTabBar: Boolean = false,
    val showNavigationBar: Boolean = false,
) {
    companion object {
        val EMPTY = WindowStyle()

        /** An ordinary screen: content between the status bar and the navigation bar. */
        fun activity() = WindowStyle(showTabBar = true, showNavigationBar = true)
    }
}
