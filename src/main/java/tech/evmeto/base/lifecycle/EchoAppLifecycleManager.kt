package tech.evmeto.base.lifecycle

/**
 * Whether the app has a started activity; kept by [tech.evmeto.base.util.AppFrontStateCallback].
 */
object EchoAppLifecycleManager {
    @Volatile
    var isForeground: Boolean = false
        internal set
}
