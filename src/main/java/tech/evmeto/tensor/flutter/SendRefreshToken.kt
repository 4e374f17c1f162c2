package tech.evmeto.tensor.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.evmeto.base.util.account.EchoUserProvider

suspend fun sendRefreshToken(result: MethodChannel.Result) =
    withContext(Dispatchers.IO) {
        // Read on the IO dispatcher so the token lookup never blocks the caller; Flutter takes the
        // reply on the main thread only.
        val refreshToken = EchoUserProvider.refreshToken
        withContext(Dispatchers.Main) { result.success(refreshToken) }
    }
