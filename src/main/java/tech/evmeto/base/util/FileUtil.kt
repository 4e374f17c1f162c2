package tech.evmeto.base.util

import java.io.File
import tech.evmeto.base.base.BaseApplication

object FileUtil {
    /** Where the app's downloads go; ends with "/". */
    val DOWNLOAD_PATH: String
        get() = (BaseApplication.INSTANCE.getExternalFilesDir("download")
            ?: File(BaseApplication.INSTANCE.filesDir, "download")).apply { mkdirs() }.absolutePath + "/"

    fun rename(from: String, to: String): Boolean = File(from).renameTo(File(to))

    fun deleteFile(path: String?): Boolean = path?.let { File(it).delete() } ?: false

    /** Whether a file of that name is in [DOWNLOAD_PATH]. */
    fun fileIsExist(name: String): Boolean = File(DOWNLOAD_PATH + name).exists()
}

object FileUtils {
    fun isFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
}
