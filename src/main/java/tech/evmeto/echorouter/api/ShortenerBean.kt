package tech.evmeto.echorouter.api

/**
 * The long url behind a short link (`/shortener/api/get?key=`).
 */
data class ShortenerBean(
    val key: String? = null,
    val url: String? = null,
)
