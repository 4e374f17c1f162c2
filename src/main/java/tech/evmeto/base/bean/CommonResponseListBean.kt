/*
 * List payload of T rows with a count and request id, all optional.
 */
package tech.evmeto.base.bean

data class CommonResponseListBean<T>(
    val count: Int? = null,
    val rows: List<T>? = null,
    val requestId: String? = null
)
