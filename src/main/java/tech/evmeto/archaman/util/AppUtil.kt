/*
 * Tracks whether the app is in the foreground by registering activity lifecycle callbacks on the
 * Application. Each start and stop moves a shared counter up or down, and each start records the
 * class name of the activity that became visible. The first created activity seeds the frame rate
 * monitor's maximum frame rate. Each resume asks the Archaman instance to resume monitoring, and a
 * stop that leaves no started activities stops it. Every callback logs only when Archaman's log
 * flag is on. The state stays at its defaults until initActivityCallback has been called on the
 * Application.
 */
package tech.evmeto.archaman.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import tech.evmeto.archaman.Archaman
import tech.evmeto.archaman.monitor.FrameRateMonitor

/**
 * Desc: 用于记录前后台状态，以及其他通用属性
 */
object AppUtil {
    private const val TAG = "AppUtil"
    // 默认启动应用 SplashActivity
    var visiblePageName: String = "tech.evmeto.tensor.SplashActivity"
        /**
         * Only onActivityStarted writes this, so it keeps the last started activity's name even
         * after that activity stops.
         */
        private set
    /**
     * Counts started activities minus stopped ones and is publicly writable. For example, A starts
     * (1), B starts (2) and A stops (1), so the app is still in the foreground.
     */
    var activeCount: Int = 0
    /**
     * A count that has gone negative also reads as background.
     */
    val isInBackground: Boolean
        get() = activeCount < 1

    // 注册应用的 Activity 监听，记录应用的前后台情况
    fun Application.initActivityCallback() {
        // The callbacks run on whichever activity changes state, so the shared counter sums over
        // all activities rather than tracking a single one.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A max frame rate of zero means it has not been set yet, so only activities
                // created while it is still zero pass their activity in to set it.
                if (FrameRateMonitor.getMaxFrameRate() == 0) {
                    FrameRateMonitor.setMaxFrameRate(activity)
                }
                if (Archaman.getInstance().enableLog) {
                    Log.d(
                        TAG, """
                        |${activity::class.qualifiedName} onActivityCreated
                        |activeCount = $activeCount                     
                    """.trimMargin()
                    )
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // qualifiedName is null for local or anonymous classes, and then an empty name is
                // stored.
                visiblePageName = activity::class.qualifiedName ?: ""
                // The counter is updated before logging, so the log line shows the new count.
                activeCount += 1
                if (Archaman.getInstance().enableLog) {
                    Log.d(
                        TAG, """
                        |${activity::class.qualifiedName} onActivityStarted
                        |activeCount = $activeCount                     
                    """.trimMargin()
                    )
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (Archaman.getInstance().enableLog) {
                    Log.d(
                        TAG, """
                        |${activity::class.qualifiedName} onActivityResumed
                        |activeCount = $activeCount                     
                    """.trimMargin()
                    )
                }
                // This runs after logging on every resume, including when the app returns from the
                // background.
                Archaman.getInstance().tryResumeMonitor()
            }

            override fun onActivityPaused(activity: Activity) {
                if (Archaman.getInstance().enableLog) {
                    Log.d(
                        TAG, """
                        |${activity::class.qualifiedName} onActivityPaused
                        |activeCount = $activeCount                     
                    """.trimMargin()
                    )
                }
            }

            override fun onActivityStopped(activity: Activity) {
                activeCount -= 1
                if (Archaman.getInstance().enableLog) {
                    Log.d(
                        TAG, """
                        |${activity::class.qualifiedName} onActivityStopped
                        |activeCount = $activeCount                     
                    """.trimMargin()
                    )
                }
                // Using <= rather than == still stops monitoring if the count has gone below zero.
                // One activity started (1) and then stopped (0) stops it.
                if (activeCount <= 0) {
                    Archaman.getInstance().stop()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (Archaman.getInstance().enableLog) {
                    Log.d(
                        TAG, """
                        |${activity::class.qualifiedName} onActivityDestroyed
                        |activeCount = $activeCount                     
                    """.trimMargin()
                    )
                }
            }
        })
    }
}
