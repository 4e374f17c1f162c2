package tech.evmeto.aibase

import tech.evmeto.base.base.EchoViewModel

class EmptyViewModel : EchoViewModel()
