package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.GeoLocationPermission
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.cydeno.logger.WLogger

/**
 * Listener when the permission dialog contains cta clicks and the location updates
 */
internal class LocationPermissionGrantedListener(
    private val permission: GeoLocationPermission, private val type: PermissionType
) : LocationPermissionDialogVH.LocationListener {

    /**
     * Request code handed to the location dialog
     */
    private val requestCode = GeolocationPermissionHelper.geoRequestCode

    override fun onPermissionGranted() {
        GeolocationPermissionHelper.listener?.onPermissionAllowed()
        WLogger.tag(GeolocationPermissionHelper.tag).logInfo { logControlsMessage() }
        // With no timer (a negative value), the game is flagged to start and the controls are
        // posted right away. With a timer, nothing is posted here.
        if (permission.timerValue < 0) {
            // If geoControls is null, the flag is skipped, but postGeoLocation still runs with
            // null.
            GeolocationPermissionHelper.geoControls?.run { shouldStartGame = true }
            GeolocationPermissionHelper.postGeoLocation(GeolocationPermissionHelper.geoControls)
        }
    }

    override fun onLocationPermissionDenied() {
        GeolocationPermissionHelper.dismissDialogFor()
        if (permission.allowToExplore) {
            GeolocationPermissionHelper.listener?.onPermissionAllowed()
        } else if (permission.timerValue < 0) {
            GeolocationPermissionHelper.activity?.let {
                GeolocationPermissionHelper.requestPermissionFor(
                    type, it, GeolocationPermissionHelper.fragment, null
                )
            }
        }
    }

    /**
     * Any failure restarts the permission flow for the same permission and type.
     */
    override fun onFailure(throwable: Throwable) {
        GeolocationPermissionHelper.refreshPermission(permission, type)
    }

    /**
     * A denial is reported to the listener before the user is sent to the location settings.
     */
    override fun onPositiveClick() {
        GeolocationPermissionHelper.listener?.onPermissionDenied()
        GeolocationPermissionHelper.activity?.let {
            LocationPermissionDialogVH.openLocationSettings(it)
        }
    }

    override fun onCancelClick() {
        // A skip is reported only when exploring is not allowed.
        if (!permission.allowToExplore) {
            GeolocationPermissionHelper.listener?.onPermissionSkipped()
        }
    }

    override fun onSuccess(geoLocationControls: GeoLocationControls, accuracyType: String) {
        // The time is stamped before the blocked check, so a fetch that ends in an unserviceable
        // location still counts as the latest one.
        GeolocationPermissionHelper.lastLocationTime = ServerTime.getServerTimeMillis()
        if (GeolocationPermissionHelper.isLocationBlockedFor(geoLocationControls, accuracyType)) {
            GeolocationPermissionHelper.showUnserviableLocationDialogFor(
                geoLocationControls.detectedLocation, permission, type
            )
        } else {
            GeolocationPermissionHelper.handleControlsChange(geoLocationControls)

            // The success dialog and the post happen when a timer is set (timerValue >= 0)
            // and exploring is not allowed; with exploring allowed and no timer, only the post
            // happens. Otherwise the new controls are only stored through handleControlsChange.
            if (permission.timerValue >= 0 || permission.allowToExplore) {
                if (permission.allowToExplore) {
                    if (permission.timerValue < 0) {
                        GeolocationPermissionHelper.postGeoLocation(geoLocationControls)
                    } else {
                        // Don't proceed automatically to the game when timer is set, wait for CTA click
                    }
                } else {
                    GeolocationPermissionHelper.showSuccessDialogFor(permission, type)
                    GeolocationPermissionHelper.postGeoLocation(geoLocationControls)
                }
            }
        }
    }

    override fun onError(throwable: Throwable, errorCode: Int?, message: String?) {
        GeolocationPermissionHelper.dismissDialogFor()
        // A null errorCode counts as a failed fetch. With a code, handleErrorFor runs, falling
        // back to the string resource when there is no message.
        if (errorCode == null) {
            GeolocationPermissionHelper.showFetchFailedDialogFor(
                permission,
                type
            )
        } else {
            GeolocationPermissionHelper.handleErrorFor(
                errorCode, message
                ?: getStringRes(R.string.k), permission, type
            )
        }
    }

    override fun getRequestCode(): Int {
        return requestCode
    }

    private fun logControlsMessage(): String {
        return "onPermissionGranted GeoLcoationControls " + GeolocationPermissionHelper.geoControls
    }
}
