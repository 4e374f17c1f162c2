/*
 * Shows a titled dialog whose positive button pushes the web-view route with the H5 help url as
 * its url parameter. Cancelling only closes it, and onDismiss runs whichever way the dialog goes
 * away.
 */
package tech.evmeto.aibase.view

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.echorouter.EchoRouter

/** Asks whether to open the help and customer-service page (the app's H5 help page). */
object HelpCustomerDialog {

    const val HELP_PATH = "/help"

    fun showHelpCustomerDialog(activity: Activity, onDismiss: () -> Unit) {
        val dialog = MaterialDialog(activity)
        dialog.title(text = "获取帮助与客服")
        dialog.positiveButton(text = "联系客服") {
            // HELP_PATH is appended to the environment's H5 base, so the help page follows
            // whichever environment is set.
            EchoRouter.push("pages-common/webview/index".addQueryParameter("url", EnvironmentHelper.APP_H5_URL + HELP_PATH))
        }
        dialog.negativeButton(text = "取消")
        dialog.onDismiss { onDismiss() }
        dialog.show()
    }
}
