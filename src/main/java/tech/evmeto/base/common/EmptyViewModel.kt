/*
 * A view model with no state or behaviour of its own.
 */
package tech.evmeto.base.common

import tech.evmeto.base.base.EchoViewModel

class EmptyViewModel : EchoViewModel()
