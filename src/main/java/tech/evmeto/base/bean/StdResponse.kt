package tech.evmeto.base.bean

/**
 * The plain service reply `{code, message, data}`.
 */
data class StdResponse<T>(
    val code: Int? = null,
    val message: String? = null,
    val data: T? = null,
)
