/*
 * Data class holding the alternative targets of one link: an app path, a URL, a mini program path
 * and a UniApp id.
 */
package tech.evmeto.echorouter.api

data class Link(
    val appPath: String? = null,
    val link: String? = null,
    val miniPath: String? = null,
    val uniAppId: String? = null
)
