/*
 * Runs downloads on the IO dispatcher through a DownloadService that is built once, on first use,
 * around a default OkHttp client. The transfer and progress callbacks are handled by
 * downloadFileTask.
 */
package tech.evmeto.base.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File

object DownloadUtil {
    private val downloadService: DownloadService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createRetrofit(createOkHttpClient()).create(DownloadService::class.java)
    }

    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    private fun createRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl("https://download").client(client).build()
    }

    suspend fun downloadFile(
        filePath: String,
        fileName: String,
        url: String,
        service: DownloadService = downloadService,
        progress: (String) -> Unit = {}
    ): File = withContext(Dispatchers.IO) {
        // fileName is passed before filePath here, the reverse of this method's own parameter
        // order.
        downloadFileTask(
            fileName, filePath, service, url, progress
        )
    }
}
