package tech.evmeto.base.base

import android.app.Application
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The root of the app's Application chain (TensorApplication → KurilApplication → AppApplication).
 */
open class BaseApplication : Application() {

    /** Lives as long as the process; a failing child does not cancel the others. */
    val applicationScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + commonCoroutinesException)
    }

    companion object {
        lateinit var INSTANCE: BaseApplication

        /** The Flutter method channel, set once FlutterBoost's engine is up (MainTask). */
        lateinit var mainChannel: MethodChannel

        /** Logs an uncaught coroutine failure instead of crashing the process. */
        val commonCoroutinesException: CoroutineContext = SimpleCoroutinesException()

        /** Runs the block on the main thread at once when already there, in the app scope. */
        fun immediateLaunch(block: suspend CoroutineScope.() -> Unit): Job =
            INSTANCE.applicationScope.launch(Dispatchers.Main.immediate) { block() }
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }
}
