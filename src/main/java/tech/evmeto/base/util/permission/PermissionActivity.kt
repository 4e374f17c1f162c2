/*
 * Runs a permission request through an activity with no view of its own. request() stores the
 * callback in a static field and starts the activity from the application context. onCreate then
 * asks for the permissions, and onRequestPermissionsResult reports granted or rejected before
 * finishing. Only one callback is held at a time, so a second request made before the first is
 * answered replaces it.
 */
package tech.evmeto.base.util.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import tech.evmeto.base.base.BaseApplication

/**
 * A screen with no view of its own that asks for permissions and hands the answer to a
 * [PermissionCallback], then closes.
 */
class PermissionActivity : Activity() {

    companion object {
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 0x501
        private var callback: PermissionCallback? = null

        /**
         * Returns true for an empty array, since all() holds over no elements.
         */
        fun checkPermissionAllGranted(permissions: Array<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(BaseApplication.INSTANCE, it) == PackageManager.PERMISSION_GRANTED
        }

        fun request(permissions: Array<String>, callback: PermissionCallback) {
            // The callback is held statically because the system creates the activity, so no
            // callback object can be passed to it.
            this.callback = callback
            val context = BaseApplication.INSTANCE
            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
            // context rather than from an activity.
            context.startActivity(
                Intent(context, PermissionActivity::class.java)
                    .putExtra(EXTRA_PERMISSIONS, permissions)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
        // These are permissions the user has already refused once, for which the app should
        // explain itself before asking again. They are reported with before = true.
        val rational = permissions.filter { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
        if (rational.isNotEmpty()) callback?.shouldShowRational(rational.toTypedArray(), true)
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        // A permission counts as rejected unless its matching grant result is PERMISSION_GRANTED.
        // A missing result also counts as rejected.
        val rejected = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        val cb = callback
        // The callback is cleared before it is called, so it fires once and is not kept after this
        // request.
        callback = null
        if (rejected.isEmpty()) {
            cb?.onPermissionGranted()
        } else {
            // After a refusal, the permissions the system still lets the app explain are reported
            // with before = false, ahead of onPermissionReject.
            val rational = rejected.filter { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
            if (rational.isNotEmpty()) cb?.shouldShowRational(rational.toTypedArray(), false)
            cb?.onPermissionReject(rejected.toTypedArray())
        }
        finish()
    }
}
