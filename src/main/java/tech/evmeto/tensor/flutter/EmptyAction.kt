/*
 * Holds a function with an empty body that does nothing when called.
 */
package tech.evmeto.tensor.flutter

internal fun emptyAction() {

}
