package com.velvonix.tictokgame.utils

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.data.model.GeoLocationPermission
import com.velvonix.tictokgame.data.model.PermissionType

/**
 * A specific permission result listener when the permission is for Location. It requests Location
 * fetch after granting the permission.
 */
internal class LocationPermissionResultListener(
    private val permission: GeoLocationPermission?, private val type: PermissionType
) : PermissionHelper.PermissionResultListener {
    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
        GeolocationPermissionHelper.logEventFor(
            "Geo_Location_permission_triggered", bundleOf(
                "Status" to "Allowed",
                "allowToExplore" to permission?.allowToExplore.toString(),
                "timerValue" to permission?.timerValue.toString(),
                "Geo_Location_Controls" to GeolocationPermissionHelper.geoControls.toString()
            )
        )
        // permission must be non-null by this point, or the !! throws; after it the compiler
        // treats permission as non-null for the rest of the method.
        GeolocationPermissionHelper.showFetchDetailsDialogFor(permission!!, type)
        if (permission.allowToExplore) {
            GeolocationPermissionHelper.postGeoLocation(GeolocationPermissionHelper.geoControls)
        }
        // A negative timerValue means no timer, and 0 still counts as one: -1 gives false, 0 or 30
        // give true.
        val canStartTimer = permission.timerValue >= 0
        // The dialog is built and shown only while an activity is held. The second argument is the
        // inverse of allowToExplore.
        GeolocationPermissionHelper.activity?.let { activity ->
            GeolocationPermissionHelper.locationDialog = LocationPermissionDialogVH(
                activity,
                !permission.allowToExplore,
                LocationPermissionGrantedListener(permission, type),
                canStartTimer,
                permission.timerValue,
                geoLocationProperty = PermissionHelper.GeoLocationProperty.fromValue(permission.property),
                ctaClicked = GeolocationPermissionHelper.ctaClicked
            )
            GeolocationPermissionHelper.locationDialog?.onPermissionReady()
        }
    }

    override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, byUser: Boolean) {
        super.onPermissionDenied(permissionResult, byUser)
        GeolocationPermissionHelper.logEventFor(
            "Geo_Location_permission_triggered",
            bundleOf("Status" to "Denied")
        )
        // A mandatory permission brings the location dialog back. An optional one lets the flow go
        // on with null controls.
        if (permissionResult.permission.isMandatory) {
            GeolocationPermissionHelper.activity?.let {
                LocationPermissionDialogVH.showLocationDialog(it, false)
            }
        } else {
            GeolocationPermissionHelper.listener?.onPermissionAllowed()
            GeolocationPermissionHelper.postGeoLocation(null)
        }
    }
}
