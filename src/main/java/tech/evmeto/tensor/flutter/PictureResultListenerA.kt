package tech.evmeto.tensor.flutter

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.flutter.plugin.common.MethodChannel

/**
 * Forwards picked media paths to the Flutter result.
 */
class PictureResultListenerA(private val result: MethodChannel.Result) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(resultMedia: ArrayList<LocalMedia>) =
        localMediasToPaths(resultMedia, result)

    /**
     * A cancelled pick sends no reply to the Dart caller.
     */
    override fun onCancel() {}
}
