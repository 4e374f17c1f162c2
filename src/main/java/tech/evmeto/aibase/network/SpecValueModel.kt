/*
 * Mutable, Gson-filled model of one spec value with two display flags.
 */
package tech.evmeto.aibase.network

import com.google.gson.annotations.SerializedName

data class SpecValueModel(
    var id: String? = null,
    @SerializedName(alternate = ["label_color"], value = "labelColor")
    var labelColor: String? = null,
    var name: String? = null,
    var value: String? = null,
    var isShownGoods: Boolean = false,
    var isShownBox: Boolean = false,

    )
