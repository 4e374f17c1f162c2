/*
 * Share content name; Gson reads key name or text, writes name.
 */
package tech.evmeto.aibase.entity

import com.google.gson.annotations.SerializedName

data class ShareContentConfigBean(
    @SerializedName(value = "name", alternate = ["text"]) var name: String? = null
)
