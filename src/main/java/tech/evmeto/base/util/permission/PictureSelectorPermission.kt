/*
 * Connects PictureSelector's permission hooks to PermissionActivity. Checks go to
 * checkPermissionAllGranted, and requests go through request(). The answer to PictureSelector's
 * listener is the whole requested array with a single granted flag.
 */
package tech.evmeto.base.util.permission

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/** Lets PictureSelector ask for its permissions through [PermissionActivity]. */
class PictureSelectorPermission : OnPermissionsInterceptListener {

    override fun requestPermission(fragment: Fragment?, permissionArray: Array<String>, call: OnRequestPermissionListener?) {
        PermissionActivity.request(permissionArray, object : PermissionCallback {
            override fun onPermissionGranted() {
                call?.onCall(permissionArray, true)
            }

            override fun onPermissionReject(rejectPermissions: Array<out String>) {
                // Any rejection reports the full requested array as not granted, not only the
                // rejected permissions.
                call?.onCall(permissionArray, false)
            }

            // Rationale prompts are ignored here.
            override fun shouldShowRational(rationalPermissions: Array<out String>, before: Boolean) {}
        })
    }

    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>): Boolean =
        PermissionActivity.checkPermissionAllGranted(permissionArray)
}
