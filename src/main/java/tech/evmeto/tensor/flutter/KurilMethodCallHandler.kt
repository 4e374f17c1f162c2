/*
 * Answers the Flutter side's method-channel calls on Android. onMethodCall switches on
 * call.method, reads typed arguments from the call, and hands the work to app services such as
 * routing, storage, uploads, sharing, payment and permission helpers. Most replies are strings or
 * Gson-built JSON text, so Flutter gets "true" or "false" text rather than booleans. Some branches
 * reply at once, while others pass the Result to a callback, listener or coroutine that replies
 * later; a Flutter Result may be answered only once, by whichever path holds it. The top-level
 * helpers turn picked media into a JSON path list and supply the access token for the refreshToken
 * branch.
 */
package tech.evmeto.tensor.flutter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.talnotro.sharecomponent.ShareBusinessChannel
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import tech.evmeto.aibase.AppApplication
import tech.evmeto.aibase.entity.FlutterNativeAlert
import tech.evmeto.aibase.entity.FlutterNativeAlertAction
import tech.evmeto.aibase.extension.obtainPath
import tech.evmeto.aibase.extension.toJSONString
import tech.evmeto.aibase.helper.LoadingHelper
import tech.evmeto.aibase.network.UploadMeta
import tech.evmeto.aibase.network.UploadResp
import tech.evmeto.aibase.oss.EchoOSS
import tech.evmeto.aibase.share.ShareProxy
import tech.evmeto.aibase.share.getChatId
import tech.evmeto.aibase.view.HelpCustomerDialog
import tech.evmeto.aibase.view.NativeAlert
import tech.evmeto.base.BaseComponentManager
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.base.RouterObserverManager
import tech.evmeto.base.bean.ResponseMeInfoBean
import tech.evmeto.base.decrypt.RSADecrypt
import tech.evmeto.base.encrypt.EchoEncrypt
import tech.evmeto.base.encrypt.EchoEncryptAirlineBean
import tech.evmeto.base.encrypt.EchoEncryptCenter
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.extension.jumpMiniWeChat
import tech.evmeto.base.extension.jumpTaoBao
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.ChannelHelper
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.LoginUtil
import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.util.NotificationUtils
import tech.evmeto.base.util.RemoteAppConfigUtil
import tech.evmeto.base.util.SPUtils
import tech.evmeto.base.util.account.EchoMultiAccountManager
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.base.util.d
import tech.evmeto.base.util.device.DeviceUtil
import tech.evmeto.base.util.normalToast
import tech.evmeto.base.util.permission.PermissionActivity
import tech.evmeto.base.util.permission.PictureSelectorPermission
import tech.evmeto.echorouter.EchoRouter
import tech.evmeto.echorouter.interceptor.tabUrl
import tech.evmeto.googlecomponent.appraise.ReviewManager
import tech.evmeto.googlecomponent.update.GoogleUpdateManager
import tech.evmeto.tensor.move.PictureSelectorHelper

/**
 * Registered as a MethodCallHandler, so every Flutter call arrives through onMethodCall;
 * sendRSASignResult builds the header JSON for the serverSign branch.
 */
class KurilMethodCallHandler : MethodChannel.MethodCallHandler {

    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main
    private var job: Job = Job()

    /**
     * A method name that matches no branch falls out of the when without any reply.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        d("KurilMethodCallHandler onMethodCall: ${call.method}")

        when (call.method) {

            "getMarketChannel" -> {

                // Maps the raw build channel to the code Flutter expects; for example "echo_test"
                // becomes "channel_13", and any channel not listed falls back to "channel_1", the
                // same code "echo" gets.
                var marketChannel = ChannelHelper.getChannel()

                marketChannel = when (marketChannel) {
                    "echo" -> {
                        "channel_1"
                    }
                    "yingyongbao" -> {
                        "channel_2"
                    }
                    "echo_test" -> {
                        "channel_13"
                    }
                    "huawei" -> {
                        "channel_3"
                    }
                    "xiaomi" -> {
                        "channel_4"
                    }
                    "oppo" -> {
                        "channel_5"
                    }
                    "vivo" -> {
                        "channel_6"
                    }
                    else -> {
                        "channel_1"
                    }
                }

                result.success(marketChannel)
            }

            "androidChannel" -> {
                // Unlike getMarketChannel, this replies with the raw channel string, unmapped.
                result.success(ChannelHelper.getChannel())
            }

            "getPlatformVersion" -> {
                result.success(DeviceUtil.getDeviceAndroidVersion())
            }

            "logout" -> {
                // Replies with the negation of isLogin as text, so "true" means no user is logged
                // in.
                result.success(LoginUtil.isLogin().not().toString())
            }

            "getAUD" -> {
                try {
                    // The ID is created once and then reused: an empty stored value gets a random
                    // UUID, and the value is read back from MMKV so the reply is exactly what was
                    // stored.
                    val deviceId = MMKVUtil.decodeString("device_id")
                    if (deviceId.isEmpty()) {
                        UUID.randomUUID().toString().putMMKV("device_id")
                    }
                    result.success(MMKVUtil.decodeString("device_id"))
                } catch (e: Exception) {
                }
            }

            "getIMEI" -> {
                try {
                    // Same create-once pattern as getAUD under its own key, so this value is a
                    // random UUID kept in MMKV, not read from the device.
                    val imei = MMKVUtil.decodeString(".imei")
                    if (imei.isEmpty()) {
                        UUID.randomUUID().toString().putMMKV(".imei")
                    }
                    result.success(MMKVUtil.decodeString(".imei"))
                } catch (e: Exception) {
                }
            }

            "getModel" -> {
                result.success(DeviceUtil.getDeviceModel())
            }
            "createCaptcha" -> {
            }
            "switchLoginUser" -> {
            }
            "allPath" -> {
                // Saves the route list as one JSON array string under flutter_all_path; a missing
                // list stores nothing, and no reply is sent either way.
                val paths = call.argument<List<String>>("paths")
                if (paths != null) {
                    val gson = GsonUtil.gson
                    gson
                        .toJson(paths)
                        .putMMKV(
                            "flutter_all_path"
                        )
                }
            }

            "upload" -> {
                // Missing path and scene default to empty text; an empty path ends the call before
                // any upload starts.
                val path = call.argument<String?>("path") ?: ""
                val type = call.argument<String?>("type")
                val scene = call.argument<String?>("scene") ?: ""
                if (path.isEmpty()) {
                    return
                }
                // The scene picks the EchoOSS target; each callback wraps the request's object
                // key, the URL and snap into an UploadResp and replies with its JSON. A scene
                // outside these five starts no upload.
                if (scene == "trade") {
                    EchoOSS.trade.asyncPutFile(path, { url, snap, req, _ ->
                        val meta = UploadMeta(snap, "")
                        result.success(UploadResp(req.objectKey, url, meta).toJSONString())
                    })
                }
                if (scene == "post") {
                    EchoOSS.post.asyncPutFile(path, { url, snap, req, _ ->
                        val meta = UploadMeta(snap, "")
                        result.success(UploadResp(req.objectKey, url, meta).toJSONString())
                    })
                }
                if (scene == "im") {
                    EchoOSS.IM.asyncPutFile(path, { url, snap, req, _ ->
                        val meta = UploadMeta(snap, "")
                        result.success(UploadResp(req.objectKey, url, meta).toJSONString())
                    })
                }
                if (scene == "treasure") {
                    EchoOSS.treasure.asyncPutFile(path, { url, snap, req, _ ->
                        val meta = UploadMeta(snap, "")
                        result.success(UploadResp(req.objectKey, url, meta).toJSONString())
                    })
                }
                if (scene == "avatar") {
                    EchoOSS.avatar.asyncPutFile(path, { url, snap, req, _ ->
                        val meta = UploadMeta(snap, "")
                        result.success(UploadResp(req.objectKey, url, meta).toJSONString())
                    })
                }
            }

            "showAlertByNative" -> {
                val title = call.argument<String?>("title")
                val message = call.argument<String?>("message")
                // The style defaults to "alert" when Flutter gives none.
                val preferredStyle = call.argument<String?>("preferredStyle") ?: "alert"
                val actions: List<HashMap<String, String>>? =
                    call.argument<List<HashMap<String, String>>?>("actions")

                val alert = FlutterNativeAlert()
                alert.title = title
                alert.message = message
                // Each action map supplies actionTitle and actionID; a missing key gives a null
                // field rather than dropping the action.
                alert.actions = actions?.map {
                    val title = it["actionTitle"]
                    val id = it["actionID"]
                    return@map FlutterNativeAlertAction(actionID = id, actionTitle = title)
                }?.toMutableList()

                // Without an actions list no alert is shown and no reply is sent.
                if (alert.actions == null) {
                    return
                }

                // The chosen action goes back as Gson JSON; a null selection sends nothing.
                NativeAlert(alert = alert).show(preferredStyle, {
                    val gson = Gson()
                    if (it == null) return@show
                    val json = gson.toJson(it)
                    result.success(json)
                })
            }

            "alipayAuth" -> {

            }

            "jumpToTaoBao" -> {
                jumpTaoBao()
            }

            "serverSign" -> {
                val url = call.argument<String>("url")
                val requestId = call.argument<String?>("requestId")
                url?.let { d(it) }
                // A missing url shows a toast and ends the call without a reply.
                if (url == null) {
                    "url错误:$url".normalToast()
                    return
                }
                // Signs with the bean currently cached in EchoEncryptCenter; sendRSASignResult
                // builds and sends the reply.
                sendRSASignResult(url, result, requestId, EchoEncryptCenter.echoEncryptBean)
            }
            "wechatAuth" -> {
            }

            "removePath" -> {
                val url = call.argument<String?>("path") ?: ""
                val id = call.argument<String?>("uniqueId")
                EchoRouter.remove(url)
            }

            "popToPath" -> {
                // An absent path becomes empty text; the leading slash is dropped only for the tab
                // lookup, so "/home" is checked as "home" but pushed or popped as "/home".
                val url: String = call.argument<String?>("path") ?: ""
                val id: String? = call.argument<String?>("uniqueId")
                // Tab pages are reopened instead of popped back to
                if (tabUrl.contains(url.removePrefix("/"))) {
                    EchoRouter.push(url)
                } else {
                    EchoRouter.popTo(url)
                }

            }

            "decryptContent" -> {
                // Replies only when content is present; the text is passed to RSADecrypt's
                // private-key decryption.
                call.argument<String>("content")?.let {
                    result.success(RSADecrypt.decryptByPrivateKey(it))
                }
            }

            "navigateToRouterPage" -> {
                // 使用 ? 操作符处理可能的 null 值
                var path: String = "/${call.argument<Any>("path")}"
                // Each parameter is appended to the path through addQueryParameter with the
                // value's toString (null stays null), in the map's iteration order, before the
                // push.
                val params: Map<String, Any?>? = call.argument<Map<String, Any?>>("params")

                // 遍历 Map 并处理键值对
                params?.forEach { (key, value) ->
                    path = path.addQueryParameter(key, value?.toString())
                }
                Logger.d(path)
                EchoRouter.push(path)
            }

            "fetchDataByNative" -> {
            }

            "openNotificationView" -> {
            }

            "isNotificationAuthorized" -> {
                var isEnabled = false
                try {
                    // Any failure getting the current activity or the manager counts as disabled,
                    // so the reply is always "true" or "false".
                    isEnabled = NotificationManagerCompat.from(
                        MyActivityManager.INSTANCE.currentActivity()
                    ).areNotificationsEnabled()
                } catch (e: Exception) {
                    e.printStackTrace()
                    isEnabled = false
                }
                result.success(isEnabled.toString())
            }

            "jumpToOpenNotification" -> {
                // Does nothing when no activity is in front.
                MyActivityManager.INSTANCE.currentActivityOrNull()?.let {
                    NotificationUtils.checkOrOpenNotification(it)
                }
            }

            "jumpToSystemSettingPage" -> {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package Uri names this app, so settings opens this app's own details page.
                intent.data = Uri.fromParts(
                    "package",
                    MyActivityManager.INSTANCE.currentActivity().packageName,
                    null
                )
                MyActivityManager.INSTANCE.currentActivity().startActivity(intent)
            }

            "checkAppVersion" -> {
                GoogleUpdateManager.startListenToUpdate()
            }

            "refreshToken" -> {
                // The token work runs in a coroutine; when no user is logged in the coroutine
                // returns before replying.
                BaseApplication.immediateLaunch {
                    if (!LoginUtil.isLogin()) {
                        return@immediateLaunch
                    }
                    refreshTokenSync()
                    result.success(getAccessToken())
                }
            }

            "updateFlutterProxy" -> {
            }

            "request" -> {
            }

            "variable" -> {
                // A missing key becomes empty text and, like any unknown key, reaches else with no
                // reply.
                when(call.argument<String>("key") ?: "") {
                    "loginUserInfo" -> {
                        result.success(GsonUtil.toJson(EchoUserProvider.userInfo, ResponseMeInfoBean::class.java))
                    }

                    "userId" -> {
                        result.success(EchoUserProvider.uid)
                    }

                    "packageId" -> {
                        result.success(BaseComponentManager.packageId)
                    }

                    "isTestEnv" -> {
                        // The test environment is recognised by "dev" appearing anywhere in the
                        // base URL.
                        if (EnvironmentHelper.BASE_URL.contains("dev")) {
                            result.success("true")
                        } else {
                            result.success("false")
                        }
                    }

                    "isStateOfWar" -> {
                        // Both review flags reply from inside the RemoteAppConfigUtil callback,
                        // turning the callback's value into text.
                        RemoteAppConfigUtil.isUnderReview {
                            result.success(it.toString())
                        }
                    }

                    "singleUnderReview" -> {
                        RemoteAppConfigUtil.singleUnderReview {
                            result.success(it.toString())
                        }
                    }

                    "httpHeaders" -> {
                        // Both header maps are serialised to JSON object text with the shared
                        // Gson.
                        result.success(GsonUtil.gson.toJson(RetrofitRequester.getHeaderMap()))
                    }

                    "httpCDNHeaders" -> {
                        result.success(GsonUtil.gson.toJson(RetrofitRequester.getResourceHeaderMap()))
                    }

                    "flutterUserAgent" -> {
                        val context = AppApplication.APP_INSTANCE
                        val packageName = context.packageName
                        val packageInfo: PackageInfo =
                            context.packageManager.getPackageInfo(packageName, 0)
                        val versionCode: Number
                        // longVersionCode exists from API 28 (P); older devices fall back to the
                        // int versionCode.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            versionCode = packageInfo.longVersionCode

                        } else {
                            versionCode = packageInfo.versionCode
                        }

                        val versionName = packageInfo.versionName

                        val version = "Android " + Build.VERSION.SDK_INT

                        // The reply has the form Kuril/<versionName> (<package>;
                        // build:<versionCode>; Android <SDK level>) Dio.
                        result.success("Kuril/$versionName ($packageName; build:$versionCode; $version) Dio")
                    }

                    else -> {
                    }
                }
            }

            "startLoading" -> {
                LoadingHelper.show()
            }

            "stopLoading" -> {
                LoadingHelper.dismiss()
            }

            "switchAccountInfo" -> {
                result.success(EchoMultiAccountManager.getSafeAllAccountsInfo())
            }

            "updateCustomHeader" -> {
                val key = call.argument<String?>("key") ?: ""
                val value = call.argument<String?>("value") ?: ""
                // addProperty replaces any earlier value for the same key. The header is stored
                // and also put into the live map RetrofitRequester.customHeaders.
                var jsonObject = MMKVUtil.decodeAny("customHeaders")
                // On first use nothing is stored yet, so a fresh JsonObject starts the header set.
                if (jsonObject == null) {
                    jsonObject = JsonObject()
                }
                jsonObject.addProperty(key, value)
                jsonObject.putMMKV("customHeaders")
                RetrofitRequester.customHeaders.put(key, value)
                result.success("true")
            }

            "removeLoginUserInfo" -> {
                val userId = call.argument<String?>("userId")
                // The removal outcome goes back as text; a null userId is passed straight to
                // removeUser.
                result.success(EchoMultiAccountManager.removeUser(userId).toString())
            }

            "shareMiniAppAlone" -> {
                //分享到单个好友
                val webpageUrl = call.argument<String?>("url") ?: "https://app-download.example"
                val userName = call.argument<String?>("userName") ?: ""
                val path = call.argument<String?>("path") ?: ""
                val title = call.argument<String?>("title") ?: ""
                val imageUrl = call.argument<String?>("imageUrl") ?: ""
                // Both flags default to false and the extra map to empty when Flutter omits them.
                val withShareTicket = call.argument<Boolean?>("withShareTicket") ?: false
                val isSecretMessage = call.argument<Boolean?>("isSecretMessage") ?: false
                val extraInfoDic = call.argument<HashMap<String, Any>?>("extraInfoDic") ?: hashMapOf()

                val miniProgramObj = WXMiniProgramObject()
                miniProgramObj.webpageUrl = webpageUrl
                // Release build of the mini program
                miniProgramObj.miniprogramType = 0
                miniProgramObj.userName = userName.getChatId()
                miniProgramObj.path = path
                miniProgramObj.withShareTicket = withShareTicket
                miniProgramObj.isSecretMessage = isSecretMessage
                // Every extra value is cast to String?, so extraInfoDic must hold only text or
                // null values.
                for (it in extraInfoDic.keys) {
                    miniProgramObj.putExtra(it, extraInfoDic[it] as String?)
                }

                // The share runs inside a coroutine so that shareMiniProgram can suspend.
                BaseApplication.immediateLaunch {
                    shareMiniProgram(title, miniProgramObj, imageUrl)
                }
            }

            "startPay" -> {
                // credential is JSON text; each field falls back to a default when absent,
                // productType to "subs" and the rest to empty text.
                val credential = call.argument<String>("credential") ?: ""
                val gson = GsonUtil.gson
                val jsonObject = gson.fromJson(credential, JsonObject::class.java)
                val productType = jsonObject.get("productType")?.asString ?: "subs"
                val googleProductId = jsonObject.get("googleProductId")?.asString ?: ""
                val planId = jsonObject.get("planId")?.asString ?: ""
                val standardProductId = jsonObject.get("standardProductId")?.asString ?: ""
                val currency = jsonObject.get("currency")?.asString ?: ""
                val tusiProductType = jsonObject.get("tusiProductType")?.asString ?: ""
                val selectedPaymentType = call.argument<String?>("selectedPaymentType") ?: ""
                // The Result is handed to startPayWork, which replies with success or error when
                // the payment ends.
                BaseApplication.immediateLaunch {
                    startPayWork(
                        tusiProductType,
                        standardProductId,
                        currency,
                        selectedPaymentType,
                        planId,
                        result,
                        productType,
                        googleProductId
                    )
                }
            }

            "callPhone" -> {
                val phoneNum = call.argument<String?>("phoneNum")
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phoneNum")
                intent.data = data
                MyActivityManager.INSTANCE.currentActivity().startActivity(intent)
            }

            "openURL" -> {
                val url = call.argument<String?>("url") ?: ""
                EchoRouter.push(url)
            }

            "openCustomerService" -> {
                // runOnUiThread runs the block at once if already on the UI thread and posts it
                // otherwise, so the dialog is always built on the UI thread.
                MyActivityManager.INSTANCE.currentActivity().runOnUiThread {
                    HelpCustomerDialog.showHelpCustomerDialog(
                        MyActivityManager.INSTANCE.currentActivity()
                    ) {

                    }
                }
            }

            "runJumpAction" -> {
                val type = call.argument<String?>("type")
                val target = call.argument<String?>("target")
                val actionText = call.argument<String?>("actionText")
                val appId = call.argument<String?>("appId")
                val description = call.argument<String?>("description")
                val defaultName = call.argument<String?>("name")
                val expirationDate = call.argument<String?>("expirationDate")

            }

            "isLogin" -> {
                result.success(LoginUtil.isLogin().toString())
            }

            "allRoutes" -> {
                val allRouters = RouterObserverManager.INSTANCE.getAllRouter()
                // Each route triple becomes a one-entry map from its first element to its third,
                // so two routes give a list of two single-key maps under "list".
                val resultJson = allRouters.map { triple ->
                    return@map hashMapOf(triple.first to triple.third)
                }
                result.success(hashMapOf<String, Any>("list" to resultJson).toJSONString())
            }

            "canOpenURL" -> {
                var path = call.argument<String?>("url") ?: ""
                result.success(EchoRouter.hasRoute(path).toString())
            }

            "lastRoute" -> {
                // With no routes lastOrNull gives null, and both fields come back null.
                val lastRoute = RouterObserverManager.INSTANCE.getAllRouter().lastOrNull()
                result.success(
                    hashMapOf(
                        "pageName" to lastRoute?.first,
                        "arguments" to lastRoute?.third,
                    ).toJSONString()
                )
            }

            "previousRoute" -> {
                // getPreRouter may give null; both fields then come back null.
                val preRoute = RouterObserverManager.INSTANCE.getPreRouter()
                result.success(
                    hashMapOf(
                        "pageName" to preRoute?.first,
                        "arguments" to preRoute?.third,
                    ).toJSONString()
                )
            }

            "openDaoLink" -> {
                val url = call.argument<String?>("url") ?: ""
                EchoRouter.push(url)
            }

            "openMiniPath" -> {
                val appId = call.argument<String?>("appId") ?: ""
                val path = call.argument<String?>("path") ?: ""
                MyActivityManager.INSTANCE.currentActivity().jumpMiniWeChat(path, appId)
            }

            "openScheme" -> {
                val url = call.argument<String?>("scheme")
                // Exceptions from parsing the scheme or starting the activity are caught here, so
                // the call ends quietly with no reply.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    MyActivityManager.INSTANCE.currentActivity().startActivity(intent)
                } catch (e: Exception) {
                }
            }

            "showInAppReview" -> {
                ReviewManager.requestReview(MyActivityManager.INSTANCE.currentActivity())
                // Replies "true" right after the request, without waiting for the review flow to
                // finish.
                result.success("true")
            }

            "shareMiniPath" -> {
                val imageUrl = call.argument<String?>("imageUrl")
                val title = call.argument<String?>("title") ?: ""
                // A missing path ends the call before sharing; imageUrl may stay null.
                val path = call.argument<String?>("path") ?: return

                ShareProxy.shareMiniApp(
                    activity = MyActivityManager.INSTANCE.currentActivity(),
                    path = path,
                    title = title,
                    imgUrl = imageUrl,
                    channel = ShareBusinessChannel.NONE
                )
            }

            "toast" -> {
                val content = call.argument<String?>("content")
                content?.let {
                    it.normalToast()
                }
                if (content != null) {
                    // emptyAction runs on the main dispatcher only when content was given.
                    GlobalScope.launch(Dispatchers.Main) {
                        emptyAction()
                    }
                }
            }

            "requestStoragePermission" -> {
                // From API 33 (TIRAMISU) media access uses the three READ_MEDIA permissions;
                // earlier versions use external storage read and write.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

                // If every permission is already granted the reply is an immediate "true";
                // otherwise PermissionResultCallback replies once the user decides.
                if (PermissionActivity.checkPermissionAllGranted(permissions)) {
                    result.success("true")
                } else {
                    PermissionActivity.request(permissions, PermissionResultCallback(result))
                }
            }

            "requestLocationPermission" -> {
                // Only checks coarse location and never asks the user, so the reply reflects the
                // current grant.
                if (ActivityCompat.checkSelfPermission(
                        MyActivityManager.INSTANCE.currentActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    result.success("true")
                } else {
                    result.success("false")
                }
            }

            "getStorageString" -> {
                val key = call.argument<String?>("key") ?: ""
                // A missing entry reads as empty text; the reply is {"result":"true","value":...}
                // either way.
                val value = SPUtils().getString(key, "")
                val resultJson = mapOf("result" to "true", "value" to value)
                val json = GsonUtil.gson.toJson(resultJson)
                result.success(json)
            }

            "storageString" -> {
                val key = call.argument<String?>("key") ?: ""
                val value = call.argument<String?>("value") ?: ""
                // Writes through a new SPUtils instance and then replies {"result":"true"}.
                SPUtils().putString(key, value)
                val resultJson = mapOf("result" to "true")
                val json = GsonUtil.gson.toJson(resultJson)
                result.success(json)
            }

            "pickAssets" -> {
                val type = call.argument<String?>("type")
                // maxNum defaults to 0 when absent; types other than image and video open no
                // picker and send no reply.
                val maxNum = call.argument<Int?>("maxNum") ?: 0
                val activity = MyActivityManager.INSTANCE.currentActivity()

                when (type) {
                    "image" -> {
                        // The Result goes to the listener passed to forResult, which holds it for
                        // the reply once selection ends.
                        PictureSelectorHelper.createByMimeType(activity,
                            SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PictureSelectorPermission())
                            .setMaxSelectNum(maxNum)
                            .forResult(PictureResultListenerA(result))
                    }

                    "video" -> {
                        PictureSelectorHelper.createByMimeType(activity, SelectMimeType.ofVideo())
                            .setPermissionsInterceptListener(PictureSelectorPermission())
                            .setMaxSelectNum(maxNum)
                            .forResult(PictureResultListenerB(result))
                    }
                }
            }

            "saveNetworkImageToPhotoAlbum" -> {
                val imageUrl = call.argument<String?>("imageUrl")

                // The image is saved inside a coroutine, and the result is handed on so
                // saveImageToGallery can reply.
                BaseApplication.immediateLaunch {
                    saveImageToGallery(imageUrl ?: "", result)
                }
            }
        }
    }

    /**
     * Fetches a fresh airline bean in a coroutine; only when its data is non-null is the URL
     * signed and a reply sent.
     */
    private fun requestEncryptBean(httpUrl: HttpUrl, requestId: String?, result: Result) {
        BaseApplication.immediateLaunch {
            EchoEncryptCenter.requestAirline().data?.apply {
                sendEncryptResult(httpUrl, requestId, this, result)
            }
        }
    }

    private fun sendEncryptResult(httpUrl: HttpUrl, requestId: String?, echoEncryptAirlineBean: EchoEncryptAirlineBean, result: Result) {
        // The request id defaults to empty text for signing, while the x-request-id header below
        // keeps the raw, possibly null, value.
        val encryptResp = EchoEncrypt.analysisEncryptUrl(
            httpUrl.toString(),
            requestId ?: "",
            echoEncryptAirlineBean
        )

        d("Method sign: ${encryptResp.sign()}")
        val jsonObject = JsonObject()
        // The sign and the timestamp both come from the same encryptResp.
        jsonObject.addProperty("x-request-sign", encryptResp.sign())
        jsonObject.addProperty("x-request-timestamp", encryptResp.timeStamp)
        jsonObject.addProperty("x-request-package-sign-version", "0.0.1")
        jsonObject.addProperty("x-request-sign-version", "v1")
        jsonObject.addProperty("x-request-sign-type", "RSA2")
        jsonObject.addProperty("x-request-id", requestId)
        val json = GsonUtil.gson.toJson(jsonObject)
        result.success(json)
    }

    private fun sendRSASignResult(url: String, result: Result, requestId: String?, echoEncryptAirlineBean: EchoEncryptAirlineBean?) {
        // Server time is the bean's offset plus local time: an offset of -1500 with a local clock
        // of 1,000,000 ms gives 998500. With no bean or no offset, the timestamp header is empty
        // text.
        val serverTime = echoEncryptAirlineBean?.reduceNowTimeStamp?.let {
            it.toLong() + System.currentTimeMillis()
        }

        val timestamp = serverTime?.toString() ?: ""
        val jsonObject = JsonObject()
        jsonObject.addProperty("x-request-timestamp", timestamp)
        jsonObject.addProperty("x-request-package-sign-version", "0.0.1")
        jsonObject.addProperty("x-request-sign-version", "v1")
        jsonObject.addProperty("x-request-sign-type", "RSA2")
        jsonObject.addProperty("x-request-id", requestId)
        val json = GsonUtil.gson.toJson(jsonObject)
        result.success(json)
    }
}

/**
 * Replies {"result":[...]} with one {"type":"image","path":...} entry per media, the path coming
 * from obtainPath; every entry is tagged "image" whatever its kind, and a null list gives
 * {"result":[]}.
 */
internal fun localMediasToPaths(
    resultMedia: MutableList<LocalMedia>?,
    result: MethodChannel.Result
) {
    val resultJsonStr: String = if (resultMedia != null) {
        val resultJsonArray = JsonArray()
        resultMedia.map {
            val jo = JsonObject()
            jo.addProperty("type", "image")
            jo.addProperty("path", it.obtainPath())
            jo
        }.forEach {
            resultJsonArray.add(it)
        }
        val jo = JsonObject()
        jo.add("result", resultJsonArray)
        // The fallback text matches the reply for a null list.
        GsonUtil.gson.toJson(jo) ?: "{\"result\":[]}"
    } else {
        "{\"result\":[]}"
    }
    result.success(resultJsonStr)
}

/** The held access token: what a token refresh leaves for the Flutter side. */
private fun getAccessToken(): String = EchoUserProvider.token

/**
 * Brings the access token up to date before it is handed to Flutter. The tree has no token-refresh
 * endpoint, so the token held is the current one and nothing is fetched.
 */
private suspend fun refreshTokenSync() {
}
