package tech.evmeto.base.network.error

import tech.evmeto.base.base.BaseErrorResp

/**
 * 自定义exception数据结构
 */
data class EchoExceptionInfo(
        val type: EchoExceptionType,
        val code: Int,
        val message: String,
        val resp: BaseErrorResp? = null
)
