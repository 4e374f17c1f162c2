package tech.evmeto.aibase.view

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.listItems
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
            val dialog = MaterialDialog(activity)
            // MaterialDialog rejects a null title or message, so a missing one is left out.
            alert.title?.let { dialog.title(text = it) }
            if (style == "actionSheet" || actions.size > 3) {
                dialog.listItems(items = actions.map { it.actionTitle ?: "" }) { _, which, _ -> pick(actions[which]) }
            } else {
                alert.message?.let { dialog.message(text = it) }
                actions.getOrNull(0)?.let { a -> dialog.positiveButton(text = a.actionTitle) { pick(a) } }
                actions.getOrNull(1)?.let { a -> dialog.negativeButton(text = a.actionTitle) { pick(a) } }
                actions.getOrNull(2)?.let { a -> dialog.neutralButton(text = a.actionTitle) { pick(a) } }
            }
            dialog.onCancel { pick(null) }
            dialog.show()
        }
    }
}
