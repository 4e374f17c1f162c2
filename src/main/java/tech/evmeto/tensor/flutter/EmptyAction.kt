package tech.evmeto.tensor.flutter

/**
 * Has no effect when called.
 */
private fun emptyAction() {

}
