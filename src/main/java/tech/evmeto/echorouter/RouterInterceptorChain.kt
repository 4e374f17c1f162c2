package tech.evmeto.echorouter

/**
 * Runs interceptors[index] with a chain for the next one; past the end the request is an in-app
 * route as it stands.
 */
class RouterInterceptorChain(
    private val interceptors: List<RouterInterceptor>,
    private val index: Int,
    private val request: RouterRequest
) : RouterInterceptor.Chain {

    override fun request(): RouterRequest = request

    override fun proceed(request: RouterRequest): RouterResponse {
        if (index >= interceptors.size) return RouterResponse(request)
        return interceptors[index].intercept(RouterInterceptorChain(interceptors, index + 1, request))
    }
}
