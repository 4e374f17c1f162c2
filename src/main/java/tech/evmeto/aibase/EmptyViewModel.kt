package tech.evmeto.aibase

/** The one view model of screens with no state of their own (the base layer's). */
typealias EmptyViewModel = tech.evmeto.base.common.EmptyViewModel
