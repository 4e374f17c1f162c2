package tech.evmeto.aibase.view

import android.app.AlertDialog
import tech.evmeto.aibase.entity.FlutterNativeAlert
import tech.evmeto.aibase.entity.FlutterNativeAlertAction
import tech.evmeto.base.util.MyActivityManager

/**
 * The system alert Flutter asks for: style "actionSheet" lists the actions, "alert" puts up to
 * three of them on buttons (more are listed). The callback gets the chosen action, or null when
 * the alert is cancelled.
 */
class NativeAlert(val alert: FlutterNativeAlert) {

    fun show(style: String, callback: (FlutterNativeAlertAction?) -> Unit) {
        val activity = MyActivityManager.INSTANCE.currentActivityOrNull() ?: return
        val actions = alert.actions.orEmpty()
        activity.runOnUiThread {
            var chosen = false
            val pick = { action: FlutterNativeAlertAction? ->
                if (!chosen) {
                    chosen = true
                    callback(action)
                }
            }
            val builder = AlertDialog.Builder(activity).setTitle(alert.title)
            if (style == "actionSheet" || actions.size > 3) {
                builder.setItems(actions.map { it.actionTitle ?: "" }.toTypedArray()) { _, which -> pick(actions[which]) }
            } else {
                builder.setMessage(alert.message)
                actions.getOrNull(0)?.let { a -> builder.setPositiveButton(a.actionTitle) { _, _ -> pick(a) } }
                actions.getOrNull(1)?.let { a -> builder.setNegativeButton(a.actionTitle) { _, _ -> pick(a) } }
                actions.getOrNull(2)?.let { a -> builder.setNeutralButton(a.actionTitle) { _, _ -> pick(a) } }
            }
            builder.setOnCancelListener { pick(null) }.show()
        }
    }
}
