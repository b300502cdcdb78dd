package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.GeoLocationPermission
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.timeUtils.ServerTime

/**
 * Listener for the carrier info dialog. It stores the fetched controls and reports the result to
 * the helper's listener.
 */
internal class MobileNetworkCarrierInfoListener(
    private val activity: FragmentActivity,
    private val permission: GeoLocationPermission,
    private val type: PermissionType
) : UserCarrierPermissionDialogVH.UserCarrierInfoListener {

    /**
     * Uses geoSettingsRequestCode, not the geoRequestCode used by the location listener.
     */
    private val requestCode = GeolocationPermissionHelper.geoSettingsRequestCode

    override fun onPermissionGranted() {
        GeolocationPermissionHelper.listener?.onPermissionAllowed()
    }

    override fun onLocationPermissionDenied() {
        if (permission.allowToExplore) {
            GeolocationPermissionHelper.listener?.onPermissionAllowed()
        } else {
            GeolocationPermissionHelper.activity?.let {
                GeolocationPermissionHelper.showCountrySelectDialogFor(type, it)
            }
        }
    }

    override fun onGeoLocation(geoLocationControls: GeoLocationControls) {
        GeolocationPermissionHelper.lastLocationTime = ServerTime.getServerTimeMillis()
        GeolocationPermissionHelper.handleControlsChange(geoLocationControls)

        // The controls and the fetch time are stored before this check, so they are kept even on
        // an early return.
        if (GeolocationPermissionHelper.timerStartTime == -1L) {
            if (!permission.allowToExplore) {
                // When timer has negative value and should not allow user to continue without granting permission
                return
            }
        }
        // Reached when timerStartTime is not -1 or exploring is allowed. In the latter case
        // nothing is posted.
        if (!permission.allowToExplore) {
            GeolocationPermissionHelper.showSuccessDialogFor(permission, type)
            GeolocationPermissionHelper.postGeoLocation(geoLocationControls)
        }
    }

    override fun getRequestCode() = requestCode

    override fun onError(throwable: Throwable, errorCode: Int?, message: String?) {
        GeolocationPermissionHelper.dismissDialogFor()
        if (errorCode == null) {
            GeolocationPermissionHelper.showFetchFailedDialogFor(permission, type)
        } else {
            // Falls back to the throwable's localized message when no message is given.
            GeolocationPermissionHelper.handleErrorFor(
                errorCode, message ?: throwable.localizedMessage, permission, type
            )
        }
    }

    /**
     * Both a positive and a negative result show the carrier dialog again.
     */
    override fun onDialogResult(positive: Boolean) {
        UserCarrierPermissionDialogVH.showDialog(activity)
    }
}
