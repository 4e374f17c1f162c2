package tech.evmeto.aibase.share

import android.content.Context
import android.graphics.Bitmap
import com.talnotro.sharecomponent.ShareBusinessChannel
import com.talnotro.sharecomponent.ShareManager
import com.talnotro.sharecomponent.factory.BaseShareGenerator
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.bean.ShareAppMessage

/** The app's own mini program (WeChat original id), shared when no other is named. */
const val MINI_PROGRAM_USER_NAME = "gh_MINI_PROGRAM_PLACEHOLDER"

/** The WeChat user name of a mini program: the given original id, or the app's own when empty. */
fun String.getChatId(): String = ifEmpty { MINI_PROGRAM_USER_NAME }

/** Shares from screens that know nothing of the share module: everything goes to a WeChat chat. */
object ShareProxy {

    fun share(context: Context, shareAppMessage: ShareAppMessage) = shareMiniApp(
        context,
        path = shareAppMessage.path ?: "",
        title = shareAppMessage.title ?: "",
        imgUrl = shareAppMessage.imageUrl,
        channel = ShareBusinessChannel.NONE
    )

    fun shareMiniApp(
        activity: Context,
        path: String,
        title: String,
        imgUrl: String?,
        channel: ShareBusinessChannel
    ) = BaseApplication.immediateLaunch {
        val miniProgram = WXMiniProgramObject().apply {
            webpageUrl = "https://app-download.example"
            userName = "".getChatId()
            this.path = path
        }
        val message = WXMediaMessage(miniProgram).apply { this.title = title }
        if (!imgUrl.isNullOrEmpty()) message.thumbData = thumb(imgUrl, 300)
        send(message, "miniProgram")
    }

    /** Shares the picture at [imageUrl], its thumbnail at most [thumbSize] pixels a side. */
    fun shareImage(
        context: Context,
        imageUrl: String,
        thumbSize: Int,
        title: String,
        description: String,
        channel: ShareBusinessChannel
    ) = BaseApplication.immediateLaunch {
        val generator = BaseShareGenerator()
        val bitmap = generator.downloadImage(imageUrl)
        val message = WXMediaMessage(WXImageObject(bitmap)).apply {
            this.title = title
            this.description = description
            thumbData = generator.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true))
        }
        send(message, "img")
    }

    private suspend fun thumb(url: String, size: Int): ByteArray {
        val generator = BaseShareGenerator()
        val bitmap = generator.downloadImage(url)
        return generator.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, size, size * bitmap.height / bitmap.width, true))
    }

    private fun send(message: WXMediaMessage, type: String) {
        val req = SendMessageToWX.Req()
        req.transaction = type + System.currentTimeMillis()
        req.message = message
        req.scene = SendMessageToWX.Req.WXSceneSession
        ShareManager.api.sendReq(req)
    }
}
