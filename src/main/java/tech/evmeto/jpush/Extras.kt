/*
 * Mutable push extras: a nullable sound flag that defaults to false, and a payment amount string.
 */
package tech.evmeto.jpush

data class Extras(var withSound: Boolean? = false,
                  var payAmount: String? = null)
