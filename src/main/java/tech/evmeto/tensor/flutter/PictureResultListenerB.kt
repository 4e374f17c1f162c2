package tech.evmeto.tensor.flutter

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.flutter.plugin.common.MethodChannel

/**
 * Forwards picked media paths to the same Flutter result.
 */
class PictureResultListenerB(private val result: MethodChannel.Result) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(resultMedia: ArrayList<LocalMedia>) =
        localMediasToPaths(resultMedia, result)

    /**
     * Cancelling replies to the channel call with an empty result list.
     */
    override fun onCancel() = localMediasToPaths(null, result)
}
