/*
 * Lazily builds this initializer on first access and casts it to the abstract type.
 */
package tech.evmeto.tensor.app

import tech.lansarex.kuril.initializer.Initializer

val afterUserAgreeInitializer: AfterUserAgreeInitializer by lazy {
    Initializer.Builder(AfterUserAgreeInitializer::class.java).build() as AfterUserAgreeInitializer
}
