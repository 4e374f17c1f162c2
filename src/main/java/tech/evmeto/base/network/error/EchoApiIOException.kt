package tech.evmeto.base.network.error

import java.io.IOException

/**
 * 服务器返回的业务异常，携带业务code、status和错误信息
 */
class EchoApiIOException(
    val code: Int = -1,
    val status: String? = null,
    message: String
):
    IOException(message)
