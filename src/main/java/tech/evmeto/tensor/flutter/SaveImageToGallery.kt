/*
 * Saves an image to the gallery without a toast, then answers the Flutter call with the save's
 * status code wrapped in a FlutterFunctionResult.
 */
package tech.evmeto.tensor.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.evmeto.aibase.entity.FlutterFunctionResult
import tech.evmeto.base.third.util.saveToGallery

suspend fun saveImageToGallery(imageUrl: String, result: MethodChannel.Result) {
    // Second parameter keeps its default, third is passed explicitly as false
    val saveToGalleryResult = saveToGallery(imageUrl, needToast = false)

    // Flutter requires the channel reply to be made on the platform main thread.
    withContext(Dispatchers.Main) {
        result.success(
            FlutterFunctionResult(saveToGalleryResult.code, "", "").toString()
        )
    }
}
