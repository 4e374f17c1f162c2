package tech.evmeto.echorouter

/**
 * One step of the route resolution: returns its own response or hands the request on with
 * [Chain.proceed].
 */
interface RouterInterceptor {
    fun intercept(chain: Chain): RouterResponse

    interface Chain {
        fun request(): RouterRequest

        fun proceed(request: RouterRequest): RouterResponse
    }
}
