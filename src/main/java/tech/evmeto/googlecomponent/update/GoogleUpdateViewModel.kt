package tech.evmeto.googlecomponent.update

import tech.evmeto.base.base.EchoViewModel

/**
 * 功能  google更新
 */
class GoogleUpdateViewModel : EchoViewModel()
