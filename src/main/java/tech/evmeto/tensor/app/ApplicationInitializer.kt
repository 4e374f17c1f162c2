/*
 * Memberless abstract Initializer subtype shared by the lazy accessor and its implementation.
 */
package tech.evmeto.tensor.app

import tech.lansarex.kuril.initializer.Initializer

abstract class ApplicationInitializer : Initializer()
