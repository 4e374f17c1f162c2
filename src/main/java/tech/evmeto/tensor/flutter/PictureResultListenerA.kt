/*
 * Relays a picture-picker outcome to a Flutter method-channel call by passing the picked media
 * list, or null on cancel, to localMediasToPaths along with the channel result.
 */
package tech.evmeto.tensor.flutter

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.flutter.plugin.common.MethodChannel

class PictureResultListenerA(private val result: MethodChannel.Result) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(resultMedia: ArrayList<LocalMedia>) =
        localMediasToPaths(resultMedia, result)

    /**
     * A cancelled pick replies with an empty result list.
     */
    override fun onCancel() = localMediasToPaths(null, result)
}
