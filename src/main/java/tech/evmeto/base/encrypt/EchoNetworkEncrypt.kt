/*
 * Builds the string to be signed from a request's path, query pairs, request ID and timestamp, and
 * signs it through RSAEncrypt with the given key.
 */
package tech.evmeto.base.encrypt

import tech.evmeto.base.util.d

class EchoNetworkEncrypt(
    val path: String,
    val params: List<Pair<String, String>>,
    val requestId: String,
    val sKey: String,
    val timeStamp: String
) {
    /**
     *  规则:
     *   1. 查询参数先按照 key 排序、若 key 相同按照值排序，再整体倒序; 每一个参数拼接为 key=value 使用&分隔
     *   2. 依次拼接 path、查询参数、requestId、timestamp
     *   3. 使用 sKey 对拼接后的字符串进行 RSA 签名
     */
    fun sign(): String {
        // Pairs are sorted by key, then by value, ascending, and then reversed. For example, a=2,
        // b=1, a=1 sorts to a=1, a=2, b=1 and is joined as "b=1&a=2&a=1".
        val sb = params.sortedWith { o1, o2 ->
            pairSort(o1, o2)
        }.reversed().joinToString("&") {
            "${it.first}=${it.second}"
        }
        // The parts are joined with no separator, so "/x", "b=1", "id" and "123" give
        // "/xb=1id123".
        val dataString = "$path${sb}$requestId$timeStamp"
        d("sign original data: $dataString")
        return RSAEncrypt.sign(dataString.toByteArray(), sKey)
    }


    /**
     *顺序排，先key 然后value
     */
    private fun pairSort(o1: Pair<String, String>, o2: Pair<String, String>): Int {
        // Plain String comparison, so ordering is case-sensitive and by UTF-16 code units. Equal
        // keys fall through to comparing values.
        return when {
            o1.first.compareTo(o2.first) > 0 -> 1
            o1.first.compareTo(o2.first) < 0 -> -1
            else -> valueSort(o1, o2)
        }
    }

    private fun valueSort(o1: Pair<String, String>, o2: Pair<String, String>): Int {
        return when {
            o1.second.compareTo(o2.second) > 0 -> 1
            o1.second.compareTo(o2.second) < 0 -> -1
            else -> 0
        }
    }


}
