/*
 * Turns pictures into files. Bytes decode to a bitmap, and a bitmap compresses into a file.
 * saveToGallery downloads a remote picture with the app's resource headers into the app's own
 * folder, then copies it into the shared album. Download and copy errors end up in the returned
 * model instead of propagating.
 */
package tech.evmeto.base.third.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.util.normalToast

object ImageUtils {

    /** The picture encoded in [bytes], or null when they hold none. */
    fun bytes2Bitmap(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    /** Writes [bitmap] to [file] in [format]; [recycle] frees the bitmap afterwards. */
    fun save(bitmap: Bitmap?, file: File, format: Bitmap.CompressFormat, recycle: Boolean): Boolean {
        if (bitmap == null) return false
        file.parentFile?.mkdirs()
        // Quality 100 is the highest, and lossless formats such as PNG ignore it; the result is
        // the compress call's own success flag.
        val saved = file.outputStream().use { bitmap.compress(format, 100, it) }
        // The bitmap is recycled only after the stream has closed, since compress must finish
        // reading its pixels first.
        if (recycle && !bitmap.isRecycled) bitmap.recycle()
        return saved
    }
}

/**
 * One client serves all saves and is made on the first download; it has no interceptors, so the
 * headers are set on each request.
 */
private val downloadClient by lazy { OkHttpClient() }

/**
 * Downloads the picture at [url] into the app's pictures folder ([fileName] there), then copies it
 * into the system album. The result's code is SAVE_SUCCESS or SAVE_FAILURE (with the cause as
 * message); [needToast] shows the outcome.
 */
suspend fun saveToGallery(
    url: String,
    fileName: String = "IMG_${System.currentTimeMillis()}.jpg",
    needToast: Boolean = true
): ResponseSaveImageModel = withContext(Dispatchers.IO) {
    val context = BaseApplication.INSTANCE
    val model = ResponseSaveImageModel()
    try {
        // Falls back to internal storage when external storage is unavailable; an existing file of
        // the same name is overwritten.
        val inApp = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, fileName)
        val request = Request.Builder().url(url).headers(RetrofitRequester.getResourceHeaderMap().toHeaders()).build()
        downloadClient.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            inApp.parentFile?.mkdirs()
            inApp.outputStream().use { out -> resp.body!!.byteStream().copyTo(out) }
        }
        model.inAppPath = inApp.absolutePath
        // inAppPath is already set before the album copy, so a failed copy leaves it pointing at
        // the downloaded file.
        model.albumImagePath = copyToAlbum(context, inApp)
    } catch (e: Exception) {
        // Only a failure changes the code, so a success keeps whatever code the model starts with.
        model.code = ResponseSaveImageModel.SAVE_FAILURE
        model.message = e.message
    }
    if (needToast) withContext(Dispatchers.Main) {
        (if (model.code == ResponseSaveImageModel.SAVE_SUCCESS) "已保存到相册" else "保存失败").normalToast()
    }
    model
}

/** Puts [file] in the system album; gives its album uri (Android 10+) or path. */
private fun copyToAlbum(context: Context, file: File): String {
    // From Android 10 on, the picture goes through MediaStore, because scoped storage blocks
    // direct writes to the shared pictures folder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("album refused ${file.name}")
        (context.contentResolver.openOutputStream(uri) ?: throw IOException("album refused ${file.name}"))
            .use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri.toString()
    }
    @Suppress("DEPRECATION")
    val album = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.name)
    album.parentFile?.mkdirs()
    file.copyTo(album, overwrite = true)
    // The scan makes the copied file visible to gallery apps on older versions.
    MediaScannerConnection.scanFile(context, arrayOf(album.absolutePath), arrayOf("image/jpeg"), null)
    return album.absolutePath
}
