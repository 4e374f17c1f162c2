package tech.evmeto.echorouter

/**
 * A response that no interceptor retypes defaults to an in-app route.
 */
data class RouterResponse(
    val request: RouterRequest,
    val code: Int = 0,
    // Route type such as inner, web, third_party or mini_program
    val type: String = RouterType.INNER,
)
