package com.talnotro.sharecomponent.factory

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL

/** Builds what a share carries: the downloaded picture and its bytes for the WeChat message. */
open class BaseShareGenerator {

    suspend fun downloadImage(url: String): Bitmap = withContext(Dispatchers.IO) {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("not an image: $url")
    }

    fun bmpToByteArray(bmp: Bitmap): ByteArray = ByteArrayOutputStream().use {
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, it)
        it.toByteArray()
    }
}
