/*
 * Generic response envelope whose code, typed data and message are all nullable and start as null.
 */
package com.talnotro.sharecomponent

import com.google.gson.annotations.SerializedName

class ResponseCommonBean<T>(
    @SerializedName(value = "code", alternate = ["status"])
    var code: Int? = null,
    var data: T? = null,
    var message: String? = null,
)
