package tech.evmeto.tensor.flutter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import io.flutter.plugin.common.MethodChannel
import tech.evmeto.aibase.extension.obtainPath
import tech.evmeto.base.third.util.GsonUtil

/**
 * Always replies with a JSON object holding a "result" array. Two items give
 * {"result":[{"type":"image","path":…},{…}]}.
 */
private fun localMediasToPaths(
    resultMedia: MutableList<LocalMedia>?,
    result: MethodChannel.Result
) {
    val resultJsonStr: String = if (resultMedia != null) {
        val resultJsonArray = JsonArray()
        resultMedia.map {
            val jo = JsonObject()
            // Every item is labelled "image", whatever its media type.
            jo.addProperty("type", "image")
            jo.addProperty("path", obtainPath(it))
            jo
        }.forEach {
            resultJsonArray.add(it)
        }
        val jo = JsonObject()
        jo.add("result", resultJsonArray)
        GsonUtil.gson.toJson(jo) ?: "{\"result\":[]}"
    } else {
        "{\"result\":[]}"
    }
    result.success(resultJsonStr)
}
