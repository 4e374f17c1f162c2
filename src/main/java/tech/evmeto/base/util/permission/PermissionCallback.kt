package tech.evmeto.base.util.permission

interface PermissionCallback {
    fun onPermissionGranted()

    fun onPermissionReject(rejectPermissions: Array<out String>)

    /** [before]: asked before the request (true) or after a refusal (false). */
    fun shouldShowRational(rationalPermissions: Array<out String>, before: Boolean)
}
