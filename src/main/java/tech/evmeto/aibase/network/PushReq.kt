/*
 * Request body that carries a push type and, optionally, the id of a related item; relatedId stays
 * null unless it is given.
 */
package tech.evmeto.aibase.network

data class PushReq(val type: Int, val relatedId: String? = null)
