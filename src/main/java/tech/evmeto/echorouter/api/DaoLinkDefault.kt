/*
 * Data class holding the DaoLink app id config that Gson parses; ThirdPartyInterceptor reads app
 * entries by app name as string ids.
 */
package tech.evmeto.echorouter.api

import com.google.gson.JsonObject

data class DaoLinkDefault(
    val qq: JsonObject? = null,
    val wx: JsonObject? = null,
    val app: JsonObject? = null,
)
