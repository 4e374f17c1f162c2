package tech.evmeto.base.base

import androidx.lifecycle.ViewModel

/**
 * The view model of an [EchoActivity] or [EchoFragment]; afterView runs once its screen has its
 * views.
 */
open class EchoViewModel : ViewModel() {
    open fun afterView() {}
}

/** A view model with nothing of its own. */
open class SimpleViewModel : EchoViewModel()
