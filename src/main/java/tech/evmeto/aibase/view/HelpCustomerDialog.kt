package tech.evmeto.aibase.view

import android.app.Activity
import android.app.AlertDialog
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.echorouter.EchoRouter

/** Asks whether to open the help and customer-service page (the app's H5 help page). */
object HelpCustomerDialog {

    const val HELP_PATH = "/help"

    fun showHelpCustomerDialog(activity: Activity, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("获取帮助与客服")
            .setPositiveButton("联系客服") { _, _ ->
                EchoRouter.push("pages-common/webview/index".addQueryParameter("url", EnvironmentHelper.APP_H5_URL + HELP_PATH))
            }
            .setNegativeButton("取消", null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
