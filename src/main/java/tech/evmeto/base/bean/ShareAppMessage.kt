package tech.evmeto.base.bean

/** What a web page's share button shares: a mini-program page [path] with its [title] and picture. */
data class ShareAppMessage(
    val title: String? = null,
    val path: String? = null,
    val imageUrl: String? = null,
)
