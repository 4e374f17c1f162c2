/*
 * Exposes native actions to pages running in a DWebView: the page calls callAsyn with a JSON
 * object whose "action" field picks a branch for routing, toasts, clipboard, WeChat, payments,
 * image saving or permissions. Most branches answer through the given CompletionHandler with a
 * string such as "true" or "false". The payment branches do not answer at once. They park the
 * handler in payHandler, and the event-bus observers registered in init complete and clear it when
 * a payment result event arrives. Any exception raised inside the dispatch answers "false".
 * Construction needs the fragment's view to exist, since init observes with viewLifecycleOwner.
 */
package tech.evmeto.aibase.web

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureMediaScannerConnection
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX

import java.io.File

import kotlinx.coroutines.launch

import org.json.JSONObject

import tech.evmeto.aibase.extension.convertToAppH5
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.WeChatHelper
import tech.evmeto.base.third.util.ImageUtils
import tech.evmeto.base.third.util.ResponseSaveImageModel
import tech.evmeto.base.third.util.saveToGallery
import tech.evmeto.base.util.ClipboardUtils
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.echorouter.EchoRouter

import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 *@param extraParameter H5跳转携带的额外参数
 */
class JsBridgeApi(
    private val fragment: Fragment,
    private val mWebView: DWebView,
    private val extraParameter: String? = null,
    private val isFromOtherPath: Boolean = false,
) {

    /**
     * Holds at most one pending payment reply, so a second wechatPay or aliPay call replaces a
     * handler that was never completed.
     */
    private var payHandler: CompletionHandler<String>? = null

    /**
     * Clearing payHandler after completing it means a later payment event cannot answer the same
     * JavaScript call twice.
     */
    init {
        LiveEventBus.get("pay_ali_callback_event", Boolean::class.java)
            .observe(fragment.viewLifecycleOwner) {
                payHandler?.complete(it.toString())
                payHandler = null
            }
        LiveEventBus.get("pay_callback_event", Boolean::class.java)
            .observe(fragment.viewLifecycleOwner) {
                payHandler?.complete(it.toString())
                payHandler = null
            }
    }

    @JavascriptInterface
    fun callSyn(jsonObject: JSONObject): String {
        // optString yields an empty string when "action" is absent, so a missing action returns
        // the same empty string as the failure path.
        return try {
            jsonObject.optString(ACTION)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JavascriptInterface
    fun callAsyn(args: Any, handler: CompletionHandler<String>) {
        // The cast sits outside the try block, so a non-object argument is not turned into a
        // "false" reply.
        val jsonObject = args as JSONObject
        try {
            val action = jsonObject.optString(ACTION)
            var path = jsonObject.optString("path")
            // Only a non-empty path is passed through convertToAppH5, and every routing branch
            // below reads this converted value.
            if (path.isNullOrEmpty().not()) {
                path = convertToAppH5(path)
            }

            Logger.d("action:${action}\npath:${path}")
            val token = EchoUserProvider.token
            // Several branches never call handler.complete, so the page gets no reply for them.
            // These include the navigation branches, toast, pringLog and back.
            when (action) {
                "navigateTo" -> {// 跳转到应用内的某个页面
                    if (path.isNotEmpty()) {
                        // Paths pointing at the redirect page are dropped silently, with no toast
                        // and no reply.
                        if (path.contains("modules/pages/common/redirect")) {
                            // 不支持跳转到重定向页面
                        } else {
                            EchoRouter.push(path)
                        }
                    } else {
                        // JavascriptInterface methods run on a WebView background thread, so
                        // toasts must be posted to the UI thread.
                        fragment.requireActivity().runOnUiThread { ToastUtil.toast("导航路径错误") }
                    }
                }
                "switchTab" -> {
                    if (path.isNotEmpty()) {
                        EchoRouter.push(path)
                    }
                }
                "toast" -> {
                    val content = jsonObject.optString("content")
                    fragment.requireActivity().runOnUiThread {
                        Toast.makeText(fragment.context, content ?: "", Toast.LENGTH_SHORT).show()
                    }
                }
                "backToNative" -> {

                }
                "redirectTo" -> {
                    if (path.isNotEmpty()) {
                        // When opened from another path, the hosting activity is finished and a
                        // fresh WebActivity shows the target. Otherwise the current destination is
                        // popped first, so the target replaces the current page rather than
                        // stacking on top of it.
                        if (isFromOtherPath) {
                            fragment.requireActivity().finish()
                            WebActivity.actionStart(fragment.requireContext(), path)
                        } else {
                            fragment.findNavController().popBackStack()
                            EchoRouter.push(path)
                        }
                    } else {
                        fragment.requireActivity().runOnUiThread { ToastUtil.toast("重定向路径错误") }
                    }
                }
                "navigateBack" -> {
                    fragment.findNavController().popBackStack()
                }
                "pringLog" -> {
                    Logger.d(jsonObject.optString("content"))
                }
                "h5Token" -> {
                    handler.complete(token)
                }
                "extraParameter" -> {
                    // extraParameter may be null, in which case the page receives null.
                    handler.complete(extraParameter)
                }
                "back" -> {
                    fragment.activity?.onBackPressed()
                }

                "showShareMenu" -> {
                    handler.complete("true")
                }

                "shareUrl" -> {
                }
                "hideShareMenu" -> {
                    // This branch copies the "data" field to the clipboard and always answers
                    // "true".
                    val content = jsonObject.optString(DATA)
                    ClipboardUtils.copyText(content)

                    handler.complete("true")
                }

                "isWechatInstalled" -> {
                    // The Boolean reaches the page as the string "true" or "false".
                    handler.complete(WeChatHelper.wechatIsInstalled().toString())
                }

                "navigateToMiniProgram" -> {
                    val miniProgramId = jsonObject.optString("appId")
                    val miniProgramPath = jsonObject.optString("path")
                    WeChatHelper.openMiniProgram(miniProgramId, miniProgramPath)
                }
                "onShareAppMessage" -> {
                    handler.complete()
                }
                "wechatAuth" -> {

                }
                "wechatPay" -> {
                    val nonceStr = jsonObject.optString("nonceStr")
                    val prepayId = jsonObject.optString("prepayId")
                    val timeStamp = jsonObject.optString("timeStamp")
                    val sign = jsonObject.optString("sign")
                    val signType = jsonObject.optString("signType")
                    val partnerId = jsonObject.optString("partnerId")
                    // Without a sign value the payment is never started, and the page is told
                    // "false" at once. With one, the reply comes later from the
                    // "pay_callback_event" observer.
                    if (sign.isNullOrEmpty().not()) {
                        WeChatHelper.pay(nonceStr, prepayId, timeStamp, sign, signType, partnerId)
                        payHandler = handler
                    } else {
                        handler.complete("false")
                    }
                }
                "aliPay" -> {
                    // Nothing is launched here; the stored handler is answered by the
                    // "pay_ali_callback_event" observer.
                    payHandler = handler
                }
                "saveImageToPhotosAlbum" -> {
                    val imgUrl = jsonObject.optString("imgUrl")
                    if (imgUrl.isNullOrEmpty()) {
                        handler.complete("false")
                        // This return leaves callAsyn entirely, skipping the rest of the method.
                        return
                    }
                    // A blob URL is readable only inside the page, so the page's
                    // "blobImageToBase64" handler is asked for the image data. Its reply is
                    // expected as a data URL: for "data:image/jpeg;base64,AAAA",
                    // substringAfter(",") keeps "AAAA" for decoding. If there is no comma, the
                    // whole string is decoded.
                    if (imgUrl.startsWith("blob:", true)) {
                        mWebView.callHandler(
                            "blobImageToBase64", arrayOf(imgUrl)
                        ) { code: String ->
                            val imgBytes = Base64.decode(code.substringAfter(","), Base64.DEFAULT)
                            val bitmap = ImageUtils.bytes2Bitmap(imgBytes)
                            // The file is named by the current time in milliseconds, as
                            // "<millis>.jpeg".
                            val fileName = "${System.currentTimeMillis()}.jpeg"
                            val picFile = File(
                                BaseApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
                                fileName
                            )
                            // The JPEG is first written to the app's own pictures directory.
                            // insertImage then adds it to the shared gallery, and the scanner
                            // connection announces the file path.
                            ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG, true)
                            MediaStore.Images.Media.insertImage(
                                BaseApplication.INSTANCE.contentResolver,
                                picFile.absolutePath,
                                fileName,
                                null
                            )
                            PictureMediaScannerConnection(BaseApplication.INSTANCE, picFile.absolutePath) {}
                            handler.complete("true")
                        }
                    } else {
                        // The coroutine belongs to the fragment's lifecycle scope, so if the
                        // fragment is destroyed first, it is cancelled and the page gets no reply.
                        fragment.lifecycleScope.launch {
                            val result = saveToGallery(imgUrl, needToast = false)
                            handler.complete((result.code == ResponseSaveImageModel.SAVE_SUCCESS).toString())
                        }
                    }
                }
                "getSetting" -> handler.complete(checkPermission().toString())
                "setClipboardData" -> {
                    val data = jsonObject.optString(DATA)
                    // Empty data leaves the clipboard untouched and answers "false".
                    if (data.isNullOrEmpty().not()) {
                        ClipboardUtils.copyText(data)
                        handler.complete("true")
                    } else {
                        handler.complete("false")
                    }
                }
                "authorize" -> {
                    // The request is started on the UI thread. The reply is "true" only when all
                    // three permissions are granted.
                    fragment.requireActivity().runOnUiThread {
                        requestPermission { handler.complete(it.toString()) }
                    }
                }
                "shareMiniApp" -> {
                }
                "alipayAuth" -> {
                }
                else -> {}
            }

        } catch (e: Exception) {
            e.printStackTrace()
            handler.complete("false")
        }
    }


    private fun checkPermission(): Boolean {
        // Returns true only when read and write external storage are both granted.
        return ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission(callback: (Boolean) -> Unit) {
        // The callback receives PermissionX's allGranted flag, discarding the granted and denied
        // lists.
        PermissionX.init(fragment).permissions(
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE,
            CAMERA
        ).request { allGranted, _, _ ->
            callback(allGranted)
        }
    }

    companion object {
        /**
         * ACTION and DATA are the JSON keys read from every bridge call.
         */
        private const val ACTION = "action"
        private const val DATA = "data"
        const val WEIXIN_AUTH = "wxAuth"
        private const val PARAMETER_PARAMETERS = "share_parameters"
        private const val PARAMETER_PATH_CODE = "path_code"
        private const val ACTION_SHARE_ROUTE = "shareRoute"
        private const val ACTION_SHARE_AT_TITLE = "share_at_title"
        const val userLocation = "scope.userLocation"
        const val writePhotosAlbum = "scope.writePhotosAlbum"
    }
}
