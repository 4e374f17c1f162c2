/*
 * Models one attachment as decoded from JSON and works out display values from its fields. The
 * size type is parsed from the meta object, and the image and cover links come from URL extension
 * calls chained on url or cover. Each derived value is recomputed on every read.
 */
package tech.evmeto.base.bean

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import tech.evmeto.base.extension.lfitW1080Jpg
import tech.evmeto.base.extension.snapshot
import tech.evmeto.base.third.util.BaseExclusion
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.third.util.ossUrlConvert

// 附件（如图片、视频等）
data class AttachmentBean(
    // 附件类型（image、video 等）
    var type: String = "image",
    // 附件链接
    var url: String = "",
    // 附件元数据
    val meta: JsonElement? = null,
    // 附件来源
    val source: String = "",
    // 附件标志
    var key: String = "",
    // 多媒体 ID
    var mediaId: String = "",
    // 封面
    var cover: String? = "",
    // 视频列表
    var videoUrls: List<VideoContent>? = null,
    var width: Int = 1,
    var height: Int = 1
) {
    // 尺寸类型由 meta 解析而来，meta 不是对象时为 w1h1
    @field:BaseExclusion
    var picture: AttachmentSizeType = AttachmentSizeType(AttachmentSizeType.W1H1)
        get() = if (meta != null && meta.isJsonObject) {
            // Meta is turned back into JSON text and parsed as AttachmentSizeType, so a sizeType
            // key in it fills sizeType; if that key is absent, sizeType is left null rather than
            // w1h1.
            GsonUtil.gson.fromJson(
                GsonUtil.gson.toJson(meta),
                object : TypeToken<AttachmentSizeType>() {}.type
            )
        } else AttachmentSizeType(AttachmentSizeType.W1H1)

    /**
     * 获取视频类型
     */
    val isVideoType: Boolean
        get() = type == "video"

    /**
     * 获取图片链接
     * @return String
     */
    val imageUrl: String?
        get() = url.ossUrlConvert()

    /**
     * For a video, a null or blank cover falls back to url.snapshot(), or "" if that is null.
     * Other types return url unchanged.
     */
    val attachmentCover: String
        get() = if (type == "video") {
            if (cover.isNullOrBlank()) {
                url.snapshot() ?: ""
            } else cover ?: ""
        } else url

    // 视频封面
    val videoCover: String
        get() = if (type == "video") {
            // Uses the same fallback as attachmentCover, but every branch ends in ossUrlConvert,
            // and a given cover or a non-video url passes through lfitW1080Jpg first.
            if (cover.isNullOrBlank()) {
                url.snapshot().ossUrlConvert() ?: ""
            } else cover?.lfitW1080Jpg()?.ossUrlConvert() ?: ""
        } else url?.lfitW1080Jpg()?.ossUrlConvert() ?: ""

    /**
     * Every field, numeric ones included, is a nullable string, so missing keys stay null.
     */
    data class VideoContent(
        val bitRate: String? = null,
        val clarityType: String? = null,
        val duration: String? = null,
        val format: String? = null,
        val height: String? = null,
        val resolution: String? = null,
        val url: String? = null,
        val videoName: String? = null,
        val videoSize: String? = null,
        val width: String? = null
    )
}
