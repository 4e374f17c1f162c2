/*
 * Starts activities from a View or Context that may be null. The View forms pass on the view's
 * context, and the class form builds an Intent and passes it on too. The Intent form adds
 * FLAG_ACTIVITY_NEW_TASK for any non-Activity context. analysisReferPath reads the refer value
 * from a serialized map extra.
 */
package tech.evmeto.base.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import tech.evmeto.base.third.UbtUtils
import tech.evmeto.base.util.d

fun View?.safeStartActivity(cls: Class<*>) {
    if (this == null) {
        return
    }

    context.safeStartActivity(cls)
}

fun View?.safeStartActivity(intent: Intent) {
    if (this == null) {
        return
    }

    context.safeStartActivity(intent)
}

/**
 * 非Activity的Context启动时会添加FLAG_ACTIVITY_NEW_TASK
 */
fun Context?.safeStartActivity(cls: Class<*>) {
    if (this == null) return

    val intent = Intent(this, cls)
    safeStartActivity(intent)
}

/**
 * 非Activity的Context启动时会添加FLAG_ACTIVITY_NEW_TASK
 */
fun Context?.safeStartActivity(intent: Intent) {
    // A null receiver also fails this check, so the caller's Intent gets the flag even when
    // nothing starts.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    this?.startActivity(intent)
}

fun Intent.analysisReferPath(): String {
    d("activity params intent params: ${getSerializableExtra("url_param")}")
    val params = getSerializableExtra("url_param")
    if (params is Map<*, *>) {
        // Returns "" when the extra is missing, is not a Map, or holds no String under
        // REFER_PREFIX.
        return (params[UbtUtils.REFER_PREFIX] as? String) ?: ""
    }
    return ""
}
