package tech.evmeto.base.util

import java.io.File
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Fetches a file from any url (the Retrofit base url is not used). */
interface DownloadService {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}

/**
 * Downloads [url] to [filePath]/[fileName] and returns the file; [progress] gets the percentage
 * done ("0".."100") as it grows, when the size is known.
 */
suspend fun downloadFileTask(
    fileName: String,
    filePath: String,
    service: DownloadService,
    url: String,
    progress: (String) -> Unit
): File {
    val file = File(filePath, fileName)
    file.parentFile?.mkdirs()
    service.download(url).use { body ->
        val total = body.contentLength()
        var done = 0L
        var last = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    if (total > 0) {
                        val percent = (done * 100 / total).toInt()
                        if (percent != last) {
                            last = percent
                            progress(percent.toString())
                        }
                    }
                }
            }
        }
    }
    return file
}
