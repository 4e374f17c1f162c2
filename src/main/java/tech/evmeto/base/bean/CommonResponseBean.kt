/*
 * Generic response envelope; code is read from either a "code" or a "status" JSON key.
 */
package tech.evmeto.base.bean

import com.google.gson.annotations.SerializedName

data class CommonResponseBean<T>(
    @SerializedName("code", alternate = ["status"])
    var code: Int?,
    var message: String?,
    var data: T?
)
