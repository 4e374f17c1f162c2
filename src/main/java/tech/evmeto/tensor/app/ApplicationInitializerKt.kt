/*
 * Lazily builds this initializer on first access and casts it to the abstract type.
 */
package tech.evmeto.tensor.app

import tech.lansarex.kuril.initializer.Initializer

val applicationInitializer: ApplicationInitializer by lazy {
    Initializer.Builder(ApplicationInitializer::class.java).build() as ApplicationInitializer
}
