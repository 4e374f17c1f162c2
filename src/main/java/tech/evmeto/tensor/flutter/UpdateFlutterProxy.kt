/*
 * Pushes the stored flutter_proxy_url to Flutter by invoking updateFlutterProxy on the main
 * channel.
 */
package tech.evmeto.tensor.flutter

import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.util.MMKVUtil

fun updateFlutterProxy() {
    BaseApplication.mainChannel.invokeMethod(
        "updateFlutterProxy",
        mapOf("url" to MMKVUtil.decodeString("flutter_proxy_url"))
    )
}
