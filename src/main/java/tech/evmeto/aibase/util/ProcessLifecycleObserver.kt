package tech.evmeto.aibase.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import tech.evmeto.base.util.d

/** Logs the whole app coming to the front and going to the back. */
class ProcessLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> d("app to front")
            Lifecycle.Event.ON_STOP -> d("app to back")
            else -> {}
        }
    }
}
