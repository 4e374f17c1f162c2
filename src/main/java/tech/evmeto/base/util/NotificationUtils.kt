/*
 * Checks whether the app may post notifications and, when it may not, sends the user to the system
 * settings screen where they can be allowed.
 */
package tech.evmeto.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    fun isOpenNotification(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** With notifications off, opens this app's notification settings so the user can turn them on. */
    fun checkOrOpenNotification(activity: Activity) {
        // Returns without opening anything when notifications are already allowed.
        if (isOpenNotification(activity)) return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        // Some devices have no screen for ACTION_APP_NOTIFICATION_SETTINGS. On any exception the
        // code falls back to the app's details page, which is found by a package: URI instead of
        // the extra.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
