package tech.evmeto.aibase

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tech.evmeto.base.base.EchoActivity
import tech.evmeto.base.base.EchoViewModel

/**
 * An [EchoActivity] whose work can wait for the screen: [delayLaunch] runs once it is resumed and
 * is cancelled with it.
 */
abstract class AiBaseActivity<VM : EchoViewModel> : EchoActivity<VM>() {

    fun delayLaunch(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch { whenResumed(block) }
}
