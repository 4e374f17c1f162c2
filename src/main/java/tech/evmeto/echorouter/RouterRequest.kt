/*
 * Holds one navigation's url, params, callbacks and target app as it passes through the
 * interceptor chain.
 */
package tech.evmeto.echorouter

data class RouterRequest(
    var url: String,
    var params: Map<String, Any?>? = null,
    var poppedResult: ((Any?) -> Unit)? = null,
    var needLogin: Boolean? = null,
    var extras: Any? = null,
    var app: String? = null
)
