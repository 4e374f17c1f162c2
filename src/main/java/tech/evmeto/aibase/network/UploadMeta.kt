package tech.evmeto.aibase.network

import androidx.annotation.Keep

/** What an upload tells about its file: the snapshot (cover) url, and its duration when known. */
@Keep
data class UploadMeta(
    var snap: String? = null,
    var duration: String? = null
)
