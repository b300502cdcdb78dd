package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.data.model.PermissionType

/**
 * Permission result listener that opens the country selection when granted, and posts null
 * controls when denied so the flow goes on.
 */
internal class ManualCountrySelectResultListener(
    private val type: PermissionType
) : PermissionHelper.PermissionResultListener {

    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
        GeolocationPermissionHelper.showCountrySelectDialogFor(type)
    }

    override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, byUser: Boolean) {
        super.onPermissionDenied(permissionResult, byUser)
        GeolocationPermissionHelper.postGeoLocation(null)
    }
}
