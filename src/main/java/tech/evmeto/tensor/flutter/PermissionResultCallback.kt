/*
 * Answers a pending Flutter permission request: "true" when granted, or "false" plus a refusal
 * toast when rejected. The rationale hook has an empty body.
 */
package tech.evmeto.tensor.flutter

import io.flutter.plugin.common.MethodChannel
import tech.evmeto.aibase.R
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.base.util.permission.PermissionCallback

internal class PermissionResultCallback(private val result: MethodChannel.Result) :
    PermissionCallback {
    override fun onPermissionGranted() {
        result.success("true")
    }

    override fun onPermissionReject(rejectPermissions: Array<out String>) {
        result.success("false")
        ToastUtil.toast(R.string.flutter_request_permission_refused)
    }

    override fun shouldShowRational(rationalPermissions: Array<out String>, before: Boolean) {

    }

}
