/*
 * Generic response envelope, matching the one in com.talnotro.sharecomponent: nullable code, typed
 * data and message.
 */
package tech.evmeto.aibase.network

import com.google.gson.annotations.SerializedName

class ResponseCommonBean<T>(
    @SerializedName(value = "code", alternate = ["status"])
    var code: Int? = null,
    var data: T? = null,
    var message: String? = null,
)
