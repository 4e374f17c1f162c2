/*
 * Wraps the WeChat open SDK. One lazily made API object, registered under the app id, serves the
 * installed check, the mini program launch and payment. Each call sends one request and returns
 * whether the SDK sent it.
 */
package tech.evmeto.base.third

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import tech.evmeto.base.base.BaseApplication

/**
 * The WeChat open SDK calls: installed check, mini program launch and payment.
 */
object WeChatHelper {
    const val WX_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"

    /**
     * Made on first use and registered once, so every later call shares that one registration.
     */
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(BaseApplication.INSTANCE, WX_APP_ID, false).also { it.registerApp(WX_APP_ID) }
    }

    fun wechatIsInstalled(): Boolean = api.isWXAppInstalled

    /** Opens the released mini program [appId] (its original id) at [path]. */
    fun openMiniProgram(appId: String, path: String?): Boolean {
        val req = WXLaunchMiniProgram.Req()
        req.userName = appId
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        return api.sendReq(req)
    }

    fun pay(
        nonceStr: String, prepayId: String, timeStamp: String,
        sign: String, signType: String, partnerId: String
    ): Boolean {
        val req = PayReq()
        req.appId = WX_APP_ID
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        // A fixed package value for the SDK's payment request; the other fields are passed through
        // exactly as the caller gives them.
        req.packageValue = "Sign=WXPay"
        req.sign = sign
        req.signType = signType
        return api.sendReq(req)
    }
}
