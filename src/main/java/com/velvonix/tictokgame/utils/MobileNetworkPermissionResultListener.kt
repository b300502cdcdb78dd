package com.velvonix.tictokgame.utils

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.data.model.GeoLocationPermission
import com.velvonix.tictokgame.data.model.PermissionType

internal class MobileNetworkPermissionResultListener(
    private val permission: GeoLocationPermission?,
    private val type: PermissionType
) : PermissionHelper.PermissionResultListener {

    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
        GeolocationPermissionHelper.logEventFor(
            "Geo_Call_logs_permission_triggered",
            bundleOf("Status" to "Allowed")
        )
        // permission must be non-null here, or the !! throws.
        GeolocationPermissionHelper.showFetchDetailsDialogFor(permission!!, type)
        // With exploring allowed, null controls are posted at once, before the carrier dialog is
        // built.
        if (permission.allowToExplore) {
            GeolocationPermissionHelper.postGeoLocation(null)
        }
        GeolocationPermissionHelper.activity?.let { activity ->
            GeolocationPermissionHelper.userCarrierDialog = UserCarrierPermissionDialogVH(
                activity,
                !permission.allowToExplore,
                MobileNetworkCarrierInfoListener(activity, permission, type)
            )
            GeolocationPermissionHelper.userCarrierDialog?.onPermissionReady()
        }
    }

    override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, byUser: Boolean) {
        super.onPermissionDenied(permissionResult, byUser)
        GeolocationPermissionHelper.logEventFor(
            "Geo_Call_logs_permission_triggered",
            bundleOf("Status" to "Denied")
        )
        // A mandatory permission brings the carrier dialog back. An optional one posts null
        // controls.
        if (permissionResult.permission.isMandatory) {
            GeolocationPermissionHelper.activity?.let {
                UserCarrierPermissionDialogVH.showDialog(it, false)
            }
        } else {
            GeolocationPermissionHelper.postGeoLocation(null)
        }
    }
}
