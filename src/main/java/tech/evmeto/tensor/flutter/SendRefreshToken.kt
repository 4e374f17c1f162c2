package tech.evmeto.tensor.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.evmeto.base.util.account.EchoUserProvider

suspend fun sendRefreshToken(result: MethodChannel.Result) =
    withContext(Dispatchers.IO) {
        // Read on the IO dispatcher so the token lookup never blocks the caller.
        val refreshToken = EchoUserProvider.refreshToken
        result.success(refreshToken)
    }
