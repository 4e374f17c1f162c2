package tech.evmeto.base.extension

import android.net.Uri

/** The query parameters of a url or a route path ("page?a=1&b=2" → {a=1, b=2}), decoded. */
fun getParamsFromUrlOrPath(url: String): Map<String, Any?> {
    if (!url.contains('?')) return emptyMap()
    val query = url.substringAfter('?').substringBefore('#')
    val params = LinkedHashMap<String, Any?>()
    query.split('&').filter { it.isNotEmpty() }.forEach { pair ->
        val key = Uri.decode(pair.substringBefore('='))
        if (key.isNotEmpty()) params[key] = Uri.decode(pair.substringAfter('=', ""))
    }
    return params
}

@JvmName("paramsOf")
fun String.getParamsFromUrlOrPath(): Map<String, Any?> = getParamsFromUrlOrPath(this)

/** Adds `key=value` to the query; a null value leaves the url as it is. */
fun String.addQueryParameter(key: String, value: String?): String {
    if (value == null) return this
    val fragment = substringAfter('#', "")
    val base = substringBefore('#')
    val sep = if (!base.contains('?')) "?" else if (base.endsWith('?') || base.endsWith('&')) "" else "&"
    return base + sep + Uri.encode(key) + "=" + Uri.encode(value) + if (fragment.isNotEmpty()) "#$fragment" else ""
}

private val URL_PATTERN = Regex("https?://[\\w\\-.:@%]+(/[^\\s]*)?")

/** The first http(s) url in this text, or "". */
fun String.findUrl(): String = URL_PATTERN.find(this)?.value ?: ""

/** Percent-encodes what a url may not hold (spaces, non-ASCII), leaving its structure. */
fun urlEncode(url: String): String = Uri.encode(url, ":/?#[]@!$&'()*+,;=%~")

/** The path with a leading "/", so that Uri.parse reads it as a path. */
fun pathWithSlash(path: String): String = if (path.startsWith("/")) path else "/$path"
