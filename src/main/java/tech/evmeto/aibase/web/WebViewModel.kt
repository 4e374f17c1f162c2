package tech.evmeto.aibase.web

import tech.evmeto.base.base.EchoViewModel

/** WebActivity's view model: the page state lives in WebFragment's web view. */
class WebViewModel : EchoViewModel()
