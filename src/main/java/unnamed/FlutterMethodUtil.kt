/*
 * Sends calls from native code to the Flutter side over a MethodChannel and exposes them as
 * coroutines. call starts a call on the application scope and drops the result, while
 * callWithResult waits for the reply. callInternal turns the channel's callback into a suspending
 * result. Only notImplemented throws, so only it leads to retries. Flutter error replies come back
 * as null at once. The channel and the scope are read from BaseApplication on every access.
 */
package unnamed

import android.util.Log

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import tech.evmeto.base.base.BaseApplication

object FlutterMethodUtil {

    private val methodChannel: MethodChannel
        get() = BaseApplication.mainChannel

    private val scope: CoroutineScope
        get() = BaseApplication.INSTANCE.applicationScope

    /**
     * The result is thrown away, so a call that still fails after all retries goes unnoticed.
     */
    fun call(method: String, arguments: Any? = null) {
        scope.launch {
            callWithResult(method, arguments)
        }
    }

    // Retries after a delay when the call fails (e.g. notImplemented); gives null once retries run out
    suspend fun callWithResult(
        method: String,
        arguments: Any? = null,
        retryIndex: Int =  0
    ): Any? {
        return try {
            callInternal(method, arguments)
        } catch (e: Exception) {
            // With MAX_RETRY_COUNT at 3, a method that stays unimplemented gets four attempts and
            // about three seconds of delay before null is returned.
            if (retryIndex < MAX_RETRY_COUNT) {
                delay(RETRY_DELAY_DURATION)
                callWithResult(method, arguments, retryIndex + 1)
            } else {
                null
            }
        }
    }

    private suspend fun callInternal(method: String, arguments: Any?): Any? {
        return suspendCancellableCoroutine { continuation ->
            methodChannel.invokeMethod(method, arguments, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    continuation.resume(result)
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    Log.e("FlutterMethodUtil", "call $method error: $errorCode, $errorMessage $errorDetails")
                    // The coroutine resumes normally, so error replies are never retried and
                    // callers cannot tell them apart from a success that returned null.
                    continuation.resume(null)
                }

                override fun notImplemented() {
                    Log.e("FlutterMethodUtil", "call $method error: notImplemented")
                    continuation.resumeWithException(Exception("Method $method is not implemented on the receiver"))
                }
            })

            continuation.invokeOnCancellation {
            }
        }
    }

    private const val MAX_RETRY_COUNT = 3
    private const val RETRY_DELAY_DURATION: Long = 1000
}
