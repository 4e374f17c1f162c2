package tech.evmeto.base.third.retrofit.header

import okhttp3.Request

/**
 * Changes the common header map ([tech.evmeto.base.third.retrofit.RetrofitRequester.getHeaderMap]):
 * read [EchoHeaderChain.headers], return `chain.proceed(changed)`.
 */
interface EchoHeaderIntercept {
    fun intercept(chain: EchoHeaderChain): Map<String, String>
}

/** Runs the registered intercepts in turn; the last one's map is the result. */
class EchoHeaderChain(
    val request: Request?,
    val headers: HashMap<String, String>,
    private val list: List<EchoHeaderIntercept>,
    private val index: Int = 0
) {
    fun proceed(map: Map<String, String>): Map<String, String> {
        if (index >= list.size) return map
        return list[index].intercept(EchoHeaderChain(request, HashMap(map), list, index + 1))
    }
}
