/*
 * Builds one MaterialDialog with a title, a message and two buttons. The positive button calls
 * onRate, and the negative one calls onCancel only when it is given.
 */
package com.talnotro.sharecomponent.rate

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog

/**
 * 应用自己的评分引导：先问用户是否愿意评分，愿意时再交给 [onRate]（拉起商店评分）
 */
object RateManager {

    /**
     * @param [activity] 弹框所在的页面
     * @param [onCancel] 用户选择以后再说时回调，可为空
     * @param [onRate] 用户同意评分时回调
     */
    fun showRate(activity: Activity, onCancel: (() -> Unit)?, onRate: () -> Unit) {
        // A finishing or destroyed activity gets no dialog, and neither callback runs.
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = MaterialDialog(activity)
        dialog.title(text = "喜欢这个应用吗？")
        dialog.message(text = "给我们一个好评吧，您的鼓励是我们前进的动力")
        dialog.positiveButton(text = "去评分") { onRate() }
        dialog.negativeButton(text = "以后再说") { onCancel?.invoke() }
        dialog.show()
    }
}
