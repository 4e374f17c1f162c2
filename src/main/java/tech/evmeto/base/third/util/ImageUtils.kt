package tech.evmeto.base.third.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object ImageUtils {

    /** The picture encoded in [bytes], or null when they hold none. */
    fun bytes2Bitmap(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    /** Writes [bitmap] to [file] in [format]; [recycle] frees the bitmap afterwards. */
    fun save(bitmap: Bitmap?, file: File, format: Bitmap.CompressFormat, recycle: Boolean): Boolean {
        if (bitmap == null) return false
        file.parentFile?.mkdirs()
        val saved = file.outputStream().use { bitmap.compress(format, 100, it) }
        if (recycle && !bitmap.isRecycled) bitmap.recycle()
        return saved
    }
}
