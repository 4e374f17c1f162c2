/*
 * Checks how the exceptionInfo extension sorts throwables into EchoExceptionType values with codes
 * and messages. HTTP errors are sorted by status and body, wrapped timeouts and null pointers by
 * their cause, and Gson syntax errors by their type. The http helper builds a retrofit
 * HttpException whose error body is JSON.
 */
package tech.evmeto.base.network.error

import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import tech.evmeto.base.base.BaseApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class EchoExceptionExtTest {
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun errorsMapToTheirTypesAndMessages() {
        val unauthorized = http(401, "{}").exceptionInfo!!
        assertEquals(EchoExceptionType.SERVICE_EXCEPTION to 401, unauthorized.type to unauthorized.code)
        // With an empty body object, the 401 still gets a fixed login-prompt message and its
        // status as the code.
        assertEquals("请先登录", unauthorized.message)

        // When the body holds a code and message, these replace status 400 as the info's code and
        // message.
        val business = http(400, """{"code":1001,"message":"库存不足"}""").exceptionInfo!!
        assertEquals(EchoExceptionType.SERVICE_EXCEPTION, business.type)
        assertEquals(1001 to "库存不足", business.code to business.message)

        // a body that is no business error is a network-level failure
        assertEquals(EchoExceptionType.RETROFIT_ERROR, http(500, "{}").exceptionInfo!!.type)

        // The timeout is wrapped one level deep, and it is still found through the cause.
        val timeout = RuntimeException(SocketTimeoutException("slow")).exceptionInfo!!
        assertEquals(EchoExceptionType.NET_DISCONNECT, timeout.type)

        val json = JsonSyntaxException("bad").exceptionInfo!!
        assertEquals(EchoExceptionType.JSON_EXCEPTION to "数据解析失败", json.type to json.message)
    }

    @Test
    fun aWrappedNullPointerCarriesItsOwnMessage() {
        // The message comes from the cause, not from the wrapper.
        val info = RuntimeException("wrapper", NullPointerException("field x")).exceptionInfo!!
        assertEquals(EchoExceptionType.NULL_EXCEPTION to "field x", info.type to info.message)
    }
}
