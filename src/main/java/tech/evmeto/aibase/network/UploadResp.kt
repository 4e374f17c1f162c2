package tech.evmeto.aibase.network

import androidx.annotation.Keep

/** One uploaded file: its key in the object store, its url, and its meta. */
@Keep
data class UploadResp(
    var objectKey: String? = null,
    var url: String? = null,
    var meta: UploadMeta? = null
)
