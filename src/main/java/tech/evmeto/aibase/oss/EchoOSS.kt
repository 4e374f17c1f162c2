package tech.evmeto.aibase.oss

import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.d
import tech.evmeto.tensor.network.ApiServiceConfig

/**
 * Uploads files to the object store that the OSS config (`CONFIG_URL/oss_upload/config.json`)
 * names: `host` takes the PUT of each object, `domain` (default: host) serves it, `dirs` maps a
 * scene to its folder (default: the scene). One instance a scene.
 */
class EchoOSS private constructor(private val scene: String) {

    class PutObjectRequest(val objectKey: String)

    companion object {
        val trade = EchoOSS("trade")
        val post = EchoOSS("post")
        val IM = EchoOSS("im")
        val treasure = EchoOSS("treasure")
        val avatar = EchoOSS("avatar")

        private var config: JsonObject? = null

        private suspend fun config(): JsonObject = config
            ?: RetrofitRequester.createService<ApiServiceConfig>(EnvironmentHelper.CONFIG_URL).getOssConfig().also { config = it }

        private val VIDEO_EXTENSIONS = setOf("mp4", "mov", "3gp", "avi", "mkv", "webm")
    }

    /**
     * Puts the file at [path] and calls [callback] with its url, its snapshot url (a frame for a
     * video, the url itself otherwise), the request and the store's ETag. A failed upload is
     * logged and calls nothing.
     */
    fun asyncPutFile(
        path: String,
        callback: (url: String, snap: String, request: PutObjectRequest, eTag: String?) -> Unit
    ): Job = BaseApplication.immediateLaunch {
        try {
            val file = File(path)
            val cfg = config()
            val host = cfg.get("host").asString.trimEnd('/')
            val domain = cfg.get("domain")?.asString?.trimEnd('/') ?: host
            val dir = cfg.getAsJsonObject("dirs")?.get(scene)?.asString ?: scene
            val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            val objectKey = "$dir/$day/${UUID.randomUUID()}.${file.extension}"
            val request = PutObjectRequest(objectKey)
            val isVideo = file.extension.lowercase() in VIDEO_EXTENSIONS
            val eTag = withContext(Dispatchers.IO) {
                val body = file.asRequestBody((if (isVideo) "video/*" else "image/*").toMediaTypeOrNull())
                RetrofitRequester.client.newCall(Request.Builder().url("$host/$objectKey").put(body).build())
                    .execute().use {
                        if (!it.isSuccessful) throw IOException("upload $objectKey: HTTP ${it.code}")
                        it.header("ETag")
                    }
            }
            val url = "$domain/$objectKey"
            callback(url, if (isVideo) "$url?x-oss-process=video/snapshot,t_0,f_jpg" else url, request, eTag)
        } catch (e: Exception) {
            d("EchoOSS upload failed: $e")
        }
    }
}
