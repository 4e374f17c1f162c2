/*
 * Shares a WeChat mini-program card by building the media message, downloading the image to use as
 * its thumbnail, and sending the request through the shared API.
 */
package tech.evmeto.tensor.flutter

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.talnotro.sharecomponent.ShareManager
import com.talnotro.sharecomponent.factory.BaseShareGenerator

suspend fun shareMiniProgram(title: String, miniProgramObj: WXMiniProgramObject, imageUrl: String) {

    val message = WXMediaMessage()
    message.title = title
    message.mediaObject = miniProgramObj

    val generator = BaseShareGenerator()
    val bitmap = generator.downloadImage(imageUrl)
    message.thumbData = generator.bmpToByteArray(bitmap)

    val req = SendMessageToWX.Req()
    req.message = message
    // WXSceneSession sends the card to a chat conversation rather than to moments or favorites.
    req.scene = SendMessageToWX.Req.WXSceneSession

    ShareManager.api.sendReq(req)
}
