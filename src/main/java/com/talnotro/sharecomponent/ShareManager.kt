package com.talnotro.sharecomponent

import android.app.Activity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareManager {

    const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

    /** The WeChat API every WeChat share goes through; set by [initShare]. */
    lateinit var api: IWXAPI

    /** Registers the app with WeChat (after the user agreed to the privacy terms). */
    fun initShare(activity: Activity, checkSignature: Boolean) {
        api = WXAPIFactory.createWXAPI(activity.applicationContext, WX_APP_ID, checkSignature)
        api.registerApp(WX_APP_ID)
    }
}
