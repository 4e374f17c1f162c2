/*
 * Abstract activity base that only bounds EchoActivity's view model to EchoViewModel.
 */
package tech.evmeto.tensor.app

import tech.evmeto.base.base.EchoActivity
import tech.evmeto.base.base.EchoViewModel

abstract class AppActivity<T : EchoViewModel> : EchoActivity<T>()
