package tech.evmeto.archaman.monitor

/**
 * A source of samples. [initialize] runs once at Archaman.init; [start] and [stop] follow the
 * front state and consent, and may be called again.
 */
interface Monitor {
    val isRunning: Boolean

    fun initialize()

    /** Starts sampling every [period] ms; does nothing while running. */
    fun start(period: Long)

    fun stop()
}
