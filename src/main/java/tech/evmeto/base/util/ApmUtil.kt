package tech.evmeto.base.util

import android.app.Application
import tech.evmeto.archaman.Archaman
import tech.evmeto.archaman.monitor.FrameRateMonitor
import tech.evmeto.archaman.monitor.network.MonitorEventListener
import tech.evmeto.archaman.monitor.network.NetMonitorConfig
import tech.evmeto.archaman.monitor.network.NetWorkMonitor
import tech.evmeto.archaman.privacy.AppPrivacyChecker
import tech.evmeto.base.third.util.MMKVUtil
import okhttp3.EventListener

/**
 * Performance monitoring: frame rate and the app's OkHttp calls, sampled only after the privacy
 * consent that the splash page stores.
 */
object ApmUtil {
    // ms between frame-rate samples
    private const val SAMPLE_PERIOD = 10_000L

    val netWorkMonitor = NetWorkMonitor(NetMonitorConfig.Builder().setEnableAll(true).build())

    /**
     * For OkHttpClient.Builder.eventListenerFactory: one listener a call, as MonitorEventListener
     * keeps per-call state.
     */
    val eventListenerFactory = EventListener.Factory { MonitorEventListener(netWorkMonitor) }

    fun initApm(app: Application) {
        AppPrivacyChecker.isUserAgreed = { MMKVUtil.mmkvMulti.decodeBool("user_agree_privacy", false) }
        Archaman.init(
            Archaman.Builder(app)
                .addMonitor(FrameRateMonitor())
                .addMonitor(netWorkMonitor)
                .build()
        ).start(SAMPLE_PERIOD)
    }
}
