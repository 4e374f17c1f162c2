/*
 * Turns failed Retrofit responses and thrown exceptions into EchoExceptionInfo values, then passes
 * them to app-wide handling. Throwable.exceptionInfo maps exception classes to types, while
 * HttpException and unsuccessful responses share getClientErrorInfo, which first tries to read the
 * error body as a BaseErrorResp through Gson. If that fails, it falls back to defaults chosen by
 * NetWorkManager.netIsAvailable. exceptionInvokeApp then shows a toast if the app is in the
 * foreground, and for a SERVICE_EXCEPTION with code 401 it also starts the login reset.
 */
package tech.evmeto.base.network.error

import android.net.ParseException
import com.google.gson.JsonParseException
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response
import tech.evmeto.base.base.BaseErrorResp
import tech.evmeto.base.lifecycle.EchoAppLifecycleManager
import tech.evmeto.base.network.NetWorkManager
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.base.util.account.EchoLoginExceptionResetHelper
import tech.evmeto.echorouter.EchoRouter

/**
 * 服务器异常和数据解析异常统一
 * 针对各种错误类型，除了一些特定外其他的都统一提示文案
 */

private const val CLIENT_ERROR_CONNECT_CODE = 999

/**
 * 默认异常
 */
private const val CLIENT_ERROR_DEFAULT_CODE = -1

private val defaultHttpNetDisconnect =
    EchoExceptionInfo(
        EchoExceptionType.NET_DISCONNECT,
        CLIENT_ERROR_CONNECT_CODE,
        "您的网络已断开连接",
    )

private val defaultHttpNetUnavailable =
    EchoExceptionInfo(EchoExceptionType.NET_UNAVAILABLE, CLIENT_ERROR_CONNECT_CODE, "当前网络状态不佳")

private val defaultServerError =
    EchoExceptionInfo(
        EchoExceptionType.CONNECT_EXCEPTION,
        CLIENT_ERROR_DEFAULT_CODE,
        "服务器连接失败",
    )

private fun getHttpErrorMessage(): EchoExceptionInfo {
    // If the network is reported available, the failure is shown as a poor connection, otherwise
    // as a disconnect; both results carry code 999.
    return if (NetWorkManager.netIsAvailable) defaultHttpNetUnavailable else defaultHttpNetDisconnect
}

/**
 * 获取服务器返回异常规则
 */
val Response<*>.serverExceptionOrNull: BaseErrorResp?
    get() {
        // An unsuccessful response can still yield null here when its error body is missing, is
        // not valid JSON, or has neither code nor message.
        if (this.isSuccessful) {
            return null
        } else {
            return this.parseServerError()
        }
    }

/**
 * 检测服务器异常并交给全局处理
 * skipNonHttpError 是否跳过非httpError提示，分为httpError 和其他错误，true 只提示httpError 否则所有错误都提示
 */
fun Response<*>.checkExceptionInvokeApp(skipNonHttpError: Boolean = false) {
    // For a failed response this is never null, because getClientErrorInfo always returns a value,
    // so every failure reaches the handler.
    exceptionInfoOrNull?.apply {
        exceptionInvokeApp(skipNonHttpError)
    }
}

fun Throwable.exceptionInvokeApp(
    skipNonHttpError: Boolean = false,
    showToast: Boolean = true,
) {
    // Exceptions that the mapping does not recognise give null, which the nullable overload below
    // ignores without doing anything.
    this.exceptionInfo.exceptionInvokeApp(skipNonHttpError, showToast)
}

fun EchoExceptionInfo?.exceptionInvokeApp(
    skipNonHttpError: Boolean = false,
    showToast: Boolean = true,
) {
    if (this == null) {
        return
    }
    // 是否弹出错误提示
    if (showToast) {
        // showToast only turns off the message; the 401 login redirect below still runs.
        safeForegroundToast(this, skipNonHttpError)
    }
    // 自定义独有特定业务处理
    when (this.type) {
        EchoExceptionType.SERVICE_EXCEPTION -> {
            // 未登录或登录失效，重新登录
            if (this.code == 401) {
                EchoLoginExceptionResetHelper.wake()
                EchoRouter.push("login")
            }
        }
        else -> {}
    }
}

/**
 * 检测异常但不对异常做处理
 * 如果有异常，返回异常结构，成功返回null
 */
val Response<*>.exceptionInfoOrNull: EchoExceptionInfo?
    get() {
        // 服务器正常返回
        if (this.isSuccessful) {
            return null
        } else {
            return this.getClientErrorInfo()
        }
    }

/**
 * 异常直接返回结构
 */
val Throwable?.exceptionInfo: EchoExceptionInfo?
    get() {
        if (this == null) return null
        // Only one level is unwrapped, and only for a RuntimeException whose cause is a different
        // class. For example, a RuntimeException wrapping a SocketTimeoutException is mapped as
        // the timeout, while a wrapping IOException is kept as it is.
        val exception = if (this.cause != null) {
            if (this.cause?.javaClass?.name != this.javaClass.name && this is RuntimeException) {
                this.cause
            } else {
                this
            }
        } else {
            this
        }
        // SocketTimeoutException is not a java.util.concurrent.TimeoutException, so socket
        // timeouts get the connection message rather than the timeout one. NumberFormatException
        // is an IllegalArgumentException, so it maps to JSON_EXCEPTION.
        when (exception) {
            is HttpException ->
                return exception.exceptionHttpInfo // http网络错误
            is EchoApiIOException -> {
                return EchoExceptionInfo(
                    type = EchoExceptionType.SERVICE_EXCEPTION,
                    code = exception.code,
                    message = exception.message ?: "服务器请求失败",
                )
            }
            is EOFException ->
                return EchoExceptionInfo(type =
                EchoExceptionType.DEV_EOF_EXCEPTION,
                    message = "数据解析失败",
                    code = CLIENT_ERROR_DEFAULT_CODE)

            is IllegalArgumentException, is ParseException, is JsonParseException, is JSONException ->
                return EchoExceptionInfo(type =
                EchoExceptionType.JSON_EXCEPTION,
                    message = "数据解析失败",
                    code = CLIENT_ERROR_DEFAULT_CODE)

            is ConnectException, is SocketTimeoutException,
            is UnknownHostException, ->
                return if (NetWorkManager.netIsAvailable) defaultServerError else defaultHttpNetDisconnect

            is SSLHandshakeException -> return EchoExceptionInfo(type =
            EchoExceptionType.SSL_EXCEPTION,
                message = "证书验证失败",
                code = CLIENT_ERROR_DEFAULT_CODE)

            is TimeoutException -> return EchoExceptionInfo(type =
            EchoExceptionType.TIMEOUT_EXCEPTION,
                message = "网络请求超时",
                code = CLIENT_ERROR_DEFAULT_CODE)

            is NullPointerException -> return EchoExceptionInfo(type =
            EchoExceptionType.NULL_EXCEPTION,
                message = exception.message ?: "",
                code = CLIENT_ERROR_DEFAULT_CODE)

            else -> return null
        }
    }

/**
 * Tries three steps in order: a parsed business error, then an error body that cannot be parsed,
 * then no error body at all.
 */
private fun Response<*>.getClientErrorInfo(): EchoExceptionInfo {
    val serverError = parseServerError()
    if (serverError != null) {
        // A parsed body without a code gives code 0, and one without a message gives an empty
        // message.
        return EchoExceptionInfo(
            type = EchoExceptionType.SERVICE_EXCEPTION,
            code = serverError.code ?: 0,
            message = serverError.message ?: "",
            resp = serverError,
        )
    }
    // This covers bodies such as HTML pages, invalid JSON, or "{}", which parseServerError
    // rejects.
    if (errorBody() != null) {
        // 有errorBody但无法解析为业务错误，按Http网络错误处理
        return EchoExceptionInfo(
            type = EchoExceptionType.RETROFIT_ERROR,
            code = CLIENT_ERROR_CONNECT_CODE,
            message = getHttpErrorMessage().message,
            resp = null,
        )
    }
    return getHttpErrorMessage()
}

private val HttpException.exceptionHttpInfo: EchoExceptionInfo
    get() {
        // 401 is handled before the body is read, so any error body the server sent with it is
        // ignored.
        if (code() == 401) {
            return EchoExceptionInfo(
                type = EchoExceptionType.SERVICE_EXCEPTION,
                resp = null,
                code = 401,
                message = "请先登录",
            )
        }
        // response() can be null, and then only the connectivity state picks the message.
        val response = response()
        if (response != null) {
            return response.getClientErrorInfo()
        } else {
            return if (NetWorkManager.netIsAvailable) defaultServerError else defaultHttpNetDisconnect
        }
    }

private fun Response<*>?.parseServerError(): BaseErrorResp? {
    val reader = this?.errorBody()?.charStream() ?: return null
    val resp = try {
        GsonUtil.gson.fromJson(reader, BaseErrorResp::class.java)
    } catch (e: Throwable) {
        null
    }
    // A body that parses but has neither field is not treated as a server error.
    return resp?.takeIf { it.code != null || it.message != null }
}

/**
 * 仅在应用处于前台时弹出错误提示
 * skipNonHttpError 是否跳过非httpError提示，分为httpError 和其他错误，true 只提示httpError 否则所有错误都提示
 */
private fun safeForegroundToast(info: EchoExceptionInfo, skipNonHttpError: Boolean) {
    if (!EchoAppLifecycleManager.isForeground) {
        return
    }
    // With skipNonHttpError set, only SERVICE_EXCEPTION and NET_DISCONNECT show a message;
    // NET_UNAVAILABLE, RETROFIT_ERROR, connection and parsing errors stay silent.
    if (skipNonHttpError && info.type != EchoExceptionType.SERVICE_EXCEPTION && info.type != EchoExceptionType.NET_DISCONNECT) {
        return
    }
    ToastUtil.toast(info.message)
}
