package tech.evmeto.base.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.third.WeChatHelper

/** Opens the Taobao app (its home); nothing happens when it is not installed. */
fun jumpTaoBao() {
    val context = BaseApplication.INSTANCE
    val intent = context.packageManager.getLaunchIntentForPackage("com.taobao.taobao")
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("taobao://"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

/** Opens the WeChat mini program [appId] at [path]. */
fun Activity.jumpMiniWeChat(path: String, appId: String) {
    WeChatHelper.openMiniProgram(appId, path)
}
