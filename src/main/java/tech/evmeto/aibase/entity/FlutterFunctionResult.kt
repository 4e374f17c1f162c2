/*
 * The code defaults to 2000 and the message to empty, while data must always be supplied.
 */
package tech.evmeto.aibase.entity

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class FlutterFunctionResult(
    var code: Int = 2000,
    var message: String = "",
    var data: Any

) {
    /**
     * Returns the whole object, including data, as a JSON string via Gson.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
