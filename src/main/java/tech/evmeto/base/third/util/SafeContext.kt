package tech.evmeto.base.third.util

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** False when the view's Activity is finishing or destroyed, so Glide must not load into it. */
fun isSafeContext(view: View): Boolean {
    var context = view.context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    val activity = context as? Activity ?: return true
    return !activity.isFinishing && !activity.isDestroyed
}
