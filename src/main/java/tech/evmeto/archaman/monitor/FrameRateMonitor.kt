package tech.evmeto.archaman.monitor

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import com.google.gson.annotations.Expose
import kotlin.math.roundToInt
import tech.evmeto.archaman.ApmModel
import tech.evmeto.archaman.Archaman
import tech.evmeto.archaman.apmLaunch
import tech.evmeto.archaman.local.ApmEntity
import tech.evmeto.archaman.local.apmDb

class FpsStats(@Expose val fps: Int, @Expose val maxFps: Int) : ApmModel("fps")

/**
 * Counts the frames Choreographer draws on the main thread and stores one `fps` sample a period.
 */
class FrameRateMonitor : Monitor, Choreographer.FrameCallback {
    private val handler = Handler(Looper.getMainLooper())
    override var isRunning = false
        private set
    private var period = 0L
    private var frames = 0
    private var periodStart = 0L

    private val sample = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            val elapsed = now - periodStart
            if (elapsed > 0) {
                val fps = (frames * 1000f / elapsed).roundToInt()
                val max = getMaxFrameRate()
                val stats = FpsStats(if (max > 0) fps.coerceAtMost(max) else fps, max)
                Archaman.getInstance().apmLaunch { apmDb.dao().insert(ApmEntity(stats)) }
            }
            frames = 0
            periodStart = now
            handler.postDelayed(this, period)
        }
    }

    override fun initialize() {
    }

    // start and stop run on the main thread (Archaman's scope and the activity callbacks).
    override fun start(period: Long) {
        if (isRunning) return
        isRunning = true
        // a rate over less than a second is noise (a resume passes 100 ms)
        this.period = period.coerceAtLeast(1_000L)
        frames = 0
        periodStart = SystemClock.uptimeMillis()
        Choreographer.getInstance().postFrameCallback(this)
        handler.postDelayed(sample, period)
    }

    override fun stop() {
        isRunning = false
        Choreographer.getInstance().removeFrameCallback(this)
        handler.removeCallbacks(sample)
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (!isRunning) return
        frames++
        Choreographer.getInstance().postFrameCallback(this)
    }

    companion object {
        private var maxRate = 0

        /** The display's refresh rate, 0 until an activity was created. */
        fun getMaxFrameRate() = maxRate

        @Suppress("DEPRECATION")
        fun setMaxFrameRate(activity: Activity) {
            maxRate = activity.windowManager.defaultDisplay.refreshRate.roundToInt()
        }
    }
}
