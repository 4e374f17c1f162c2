/*
 * Pairs an id with a type; both are optional and default to null.
 */
package tech.evmeto.aibase.network

data class EntryPageModel(var id: String? = null,
                          var type: String? = null)
