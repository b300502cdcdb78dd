package com.velvonix.tictokgame.utils

/**
 * On grant, contact extraction is posted before the null controls. A denial adds nothing to the
 * default handling.
 */
internal class ContactsPermissionResultListener: PermissionHelper.PermissionResultListener {
    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
        EventX.post(ExtractUserContactsAsync)
        GeolocationPermissionHelper.postGeoLocation(null)
    }

    override fun onPermissionDenied(result: PermissionHelper.PermissionResult, byUser: Boolean) {
        super.onPermissionDenied(result, byUser)
    }
}
