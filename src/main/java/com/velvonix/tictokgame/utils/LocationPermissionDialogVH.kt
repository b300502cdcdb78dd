/*
 * Drives the location part of a permission dialog: it checks that the device settings allow a fix,
 * takes one fix, optionally posts it to the server and reports outcomes to a LocationListener.
 * onPermissionReady either fetches at once or first asks the settings client. A resolvable
 * settings failure shows the system dialog, whose result comes back through handleGpsResult and
 * leads to fetchLocation again. fetchLocation starts a one-shot fix with a timeout job beside it.
 * The fix callback cancels that timeout, launches the server post as fetchJob and stops location
 * updates. fetchJob and timeoutJob are the shared state, cleared together by cancelFetchJob on
 * dismiss, on cancel and on each new fix.
 */
package com.velvonix.tictokgame.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.model.GPSLocationRequest
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.communicationmodule.MainProcessService
import com.cydeno.logger.WLogger
import io.nlopez.smartlocation.SmartLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * shouldWaitForLocation defaults to isLocationRequired and decides whether permission is reported
 * granted before the fix or only after a non-mocked one. A non-positive timeoutMillis means the
 * 15-second default.
 */
class LocationPermissionDialogVH(
    private val act: Activity,
    private var isLocationRequired: Boolean,
    val listener: LocationListener,
    private val shouldWaitForLocation: Boolean = isLocationRequired,
    private val timeoutMillis: Long = -1,
    private val fetchFromServer: Boolean = true,
    private val geoLocationProperty: PermissionHelper.GeoLocationProperty,
    private val isGpsRequired:Boolean =false,
    /** Whether the flow was started from the "precise location" call to action. */
    val ctaClicked: Boolean = false
) : PermissionDialogVH(act, isLocationRequired, listener) {

    /** The accuracy the location is reported with right now (see computeGeoLocationProperty). */
    fun getGeoLocationProperty(): PermissionHelper.GeoLocationProperty = computeGeoLocationProperty()

    /** Posts the fix to the server with its accuracy type; the answer carries the geo controls. */
    suspend fun updateLocation(
        activity: Activity,
        location: Location,
        geoLocationProperty: PermissionHelper.GeoLocationProperty
    ): retrofit2.Response<GeoLocationControls> =
        apiService.postGpsLocation(GPSLocationRequest(location, geoLocationProperty.type))

    /**
     * Qualified class name used as the tag for the info logs in onPermissionReady.
     */
    private val logTag = LocationPermissionDialogVH::class.qualifiedName.toString()
    companion object {
        // Request code for the system location settings screen. handleGpsResult matches it and
        // reruns onPermissionReady.
        private const val LOCATION_SETTINGS_REQUEST_CODE = 190

        fun openLocationSettings(activity: Activity?) {
            EventX.post(AnalyticsEvent("Gps_Location_Settings_1"))
            // Nothing is started for a null or finishing activity, although the analytics event is
            // still posted.
            if (activity != null && !activity.isFinishing) {
                activity.startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    locationSettingsRequestCode
                )
            }
        }

        fun openLocationSettingsFromPermission(activity: Activity?, isFromPermission: Boolean) {
            EventX.post(AnalyticsEvent("Location_Settings_1"))
            PermissionDialogVH.openPermissionSettings(activity, isFromPermission)
        }

        val locationSettingsRequestCode = LOCATION_SETTINGS_REQUEST_CODE

        /** Shows the latest location permission dialog again for this activity (PermissionDialogVH.showDialog). */
        fun showLocationDialog(activity: Activity?, shouldCheckGps: Boolean = false) =
            PermissionDialogVH.showDialog(activity, shouldCheckGps)
    }

    /**
     * Created lazily on first use. oneFix() is called on it both to read the location state and to
     * start the single fix.
     */
    val locationControl by lazy {
        SmartLocation.with(act)
            .location()
    }

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    /**
     * Server post launched by the latest fix. The previous one is cancelled through cancelFetchJob
     * before a new one is assigned.
     */
    private var fetchJob: Job? = null
    /**
     * Timer set by handleLocationTimeOut. cancelFetchJob cancels it when a fix arrives or when the
     * dialog is dismissed or cancelled.
     */
    private var timeoutJob: Job? = null
    /**
     * Read once from the constructor's geoLocationProperty and returned by getPermissionName.
     */
    private val permissionName = geoLocationProperty.permissionName

    /**
     * Stops the pending post and the timeout before the dialog is closed.
     */
    override fun dismiss() {
        cancelFetchJob()
        dismissDialog()
    }

    override fun cancel() {
        super.cancel()
        cancelFetchJob()
    }

    /**
     * Also clears the timeout, which is why the fix callback calls it: once a fix has arrived, the
     * timer must not go on to report a denial.
     */
    fun cancelFetchJob() {
        fetchJob?.cancel()
        fetchJob = null
        cancelTimeoutJob()
    }

    private fun cancelTimeoutJob() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    override fun getPermissionName(): String = permissionName

    /**
     * Called from handleGpsResult when the settings resolution returns anything other than
     * RESULT_OK.
     */
    fun onGpsPermissionDenied() {
        EventX.post(AnalyticsEvent("Gps_Permission_Denied_1"))
        showDialog(true)
    }

    private fun handleLocationTimeOut() {
        // Non-positive values fall back to 15 seconds: the default -1 gives 15000 ms, while 5000
        // stays 5000 ms.
        val timeout = if (timeoutMillis > 0) timeoutMillis else 15_000L
        // Runs in the activity's lifecycle scope. If no owner is found, timeoutJob stays null and
        // no timeout runs.
        timeoutJob = findLifecycleOwner(act)?.lifecycleScope?.launch {
            // Stop waiting for a location fix once the timeout has passed
            delay(timeout)
            // Reaching this line means the fix callback did not cancel the job in time, so updates
            // are stopped and the listener is told that permission was denied.
            locationControl.stop()
            listener.onLocationPermissionDenied()
        }
    }

    /**
     * Returns true when a fix was started right away. Returns false when it waits for the
     * asynchronous settings check, whose listeners call fetchLocation or report a failure.
     */
    override fun onPermissionReady(): Boolean {
        val locationServiceEnable = locationControl.oneFix().state().locationServicesEnabled()
        EventX.post(AnalyticsEvent("Update_Location_Data", bundleOf("Is_Location_Service_Enabled" to locationServiceEnable)))
        // The settings check runs when location services are off. It also runs when GPS is
        // required and no provider is available, even though the services flag is on.
        if (!locationServiceEnable || shouldRequestLocationSettings()) {
            WLogger.forest.tag(logTag).logInfo {
                "LocationPermissionDialog updateData locationServiceEnable false"
            }
            // The priority comes from the constructor's geoLocationProperty, so the settings check
            // asks for that accuracy.
            val locationRequest = LocationRequest()
                .setPriority(geoLocationProperty.getLocationRequest())

            val locationSettingsRequestBuilder = locationRequest.run {
                LocationSettingsRequest.Builder().addLocationRequest(this)
            }
            LocationServices.getSettingsClient(act)
                .checkLocationSettings(locationSettingsRequestBuilder.build()).apply {
                    // Both listeners are bound to the activity, so the Play services task drops
                    // them once the activity stops.
                    addOnSuccessListener(act) {
                        EventX.post(AnalyticsEvent("Check_Location_Settings", bundleOf("result" to "Success")))
                        fetchLocation()
                    }

                    addOnFailureListener(act) { exception ->
                        EventX.post(AnalyticsEvent("Check_Location_Settings", bundleOf(
                            "result" to "Failed",
                            "isResolvableException" to (exception is ResolvableApiException).toString(),
                            "exception" to exception::class.simpleName.toString(),
                            "reason" to (exception.message?.take(100)).toString()
                        )))

                        if (exception is ResolvableApiException) {
                            // Location settings are not satisfied, but this can
                            // be fixed by showing the user a dialog.
                            // Show the dialog by calling
                            // startResolutionForResult(), and check the result
                            // in onActivityResult().
                            try {
                                // handleGpsResult matches this same listener code to route the
                                // resolution result back into fetchLocation.
                                val requestCode = listener.getRequestCode()
                                EventX.post(AnalyticsEvent("REQUEST_GPS_SETTINGS"))
                                exception.startResolutionForResult(
                                    act, requestCode
                                )
                            } catch (sendEx: IntentSender.SendIntentException) {
                                EventX.post(AnalyticsEvent("REQUEST_GPS_SETTINGS", bundleOf(
                                    "result" to "Failed",
                                    "reason" to sendEx.message.toString()
                                )))
                                // If the resolution intent cannot be sent, the listener receives
                                // the send error and no dialog appears.
                                listener.onFailure(sendEx)
                            }
                        } else {
                            // Settings that no dialog can fix are reported as a failure, and no
                            // fix is started.
                            listener.onFailure(exception)
                        }
                    }

                    // apply is inline, so this returns false from onPermissionReady itself while
                    // the check is still pending.
                    return false
                }
        } else {
            WLogger.forest.tag(logTag).logInfo {
                "LocationPermissionDialog updateData locationServiceEnable true"
            }
            fetchLocation()
            return true
        }
    }

    /**
     * Starts one fix and the timeout beside it. Any exception thrown while starting them is
     * reported as a denied permission.
     */
    private fun fetchLocation() {
        EventX.post(AnalyticsEvent("Location_Fetching_Called", bundleOf("cta_clicked" to ctaClicked)))
        val startTimeMillis = System.currentTimeMillis()
        // Without waiting, permission is reported granted before any fix exists. The fix then only
        // feeds analytics and the server post.
        if(!shouldWaitForLocation) {
            listener.onPermissionGranted()
        }
        try {
            EventX.post(AnalyticsEvent("Location_Fetching_Started"))
            locationControl.oneFix().start {
                EventX.post(ForterAction(ForterAction.ForterActionType.LocationUpdate(it)))
                if (it.isMockLocation()) {
                    EventX.post(AnalyticsEvent("User_Mock_Location_1"))
                }

                // The mock flag is stored in UserImp directly in the main process and is forwarded
                // to MainProcessService from any other process.
                if (act.isMainProcess()) {
                    UserImp.shouldWaitForLocation = it.isMockLocation()
                } else {
                    MainProcessService.startWaitForLocation(act, it.isMockLocation())
                }

                EventX.post(AnalyticsEvent("Location_Api_1", bundleOf("IS_MOCKED" to it.isMockLocation().toString())))

                if (shouldWaitForLocation) {
                    WLogger.forest.tag("geo").logDebug {
                        "if shouldWaitForLocation"
                    }
                    // Whole seconds since fetchLocation began, truncated: 2500 ms gives 2.
                    val duration =
                        (System.currentTimeMillis() - startTimeMillis) / 1000 // Convert milliseconds to seconds

                    EventX.post(AnalyticsEvent("Blocking_Location", bundleOf(
                        "IS_MOCKED" to it.isMockLocation().toString(),
                        "Time_Taken" to duration
                    )))
                    // A mocked fix while waiting shows the dialog again and returns early,
                    // skipping the dismiss, the server post and the stop below.
                    if (it.isMockLocation()) {
                        showDialog(false, true)
                        return@start
                    } else {
                        listener.onPermissionGranted()
                    }
                }

                // Cancels any earlier post and the timeout before a new post may start.
                dismissDialog()
                cancelFetchJob()
                if (fetchFromServer) {
                    // Launched in BaseUI's scope rather than the activity's lifecycle scope. Only
                    // the delivery below waits for the resumed state.
                    fetchJob = BaseUI.getScope().launch {
                        // Accuracy is computed when the post is made, so it reflects the
                        // permission and service state at that moment. That can differ from the
                        // constructor's geoLocationProperty.
                        val locationProperty = computeGeoLocationProperty()
                        val result = callServerApi {
                            apiService.postGpsLocation(GPSLocationRequest(it, locationProperty.type))
                        }
                        // With no lifecycle owner the result is dropped, with no callback or
                        // analytics event.
                        findLifecycleOwner(act)?.let { owner ->
                            owner.withResumed {
                                when (result) {
                                    is ResultWrapper.OnNetworkError -> {
                                        // take(200) keeps at most 200 characters, and a null
                                        // message is logged as the text "null".
                                        EventX.post(AnalyticsEvent("UPDATE_LOCATION_API", bundleOf(
                                            "status" to "networkError",
                                            "reason" to (result.error.message?.take(200)).toString()
                                        )))
                                        listener.onError(result.error, null, null)
                                    }
                                    is ResultWrapper.OnServerError -> {
                                        // Falls back to the default error string when the server
                                        // sent no message.
                                        val message = result.errorMessage
                                            ?: getStringFromHelper(R.string.default_error_message)
                                        EventX.post(AnalyticsEvent("UPDATE_LOCATION_API", bundleOf(
                                            "status" to "serverError",
                                            "reason" to (message?.take(200)).toString()
                                        )))
                                        listener.onError(
                                            Throwable(result.errorBody),
                                            result.code,
                                            message
                                        )
                                    }
                                    else -> Unit
                                }

                                val user = User.defaultUser
                                // The wallet breakup is copied to the default user before the data
                                // is cast to GeoLocationControls and passed on with the accuracy
                                // type used for the post.
                                if (result is ResultWrapper.OnSuccess<*>) {
                                    if (result.data is WalletBreakUpInterface) {
                                        user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                                    }
                                    val geoLocationControls = result.data as GeoLocationControls
                                    EventX.post(AnalyticsEvent("UPDATE_LOCATION_API", bundleOf("status" to "success")))
                                    listener.onSuccess(geoLocationControls, locationProperty.type)
                                }
                            }
                        }
                    }
                }
                // Reached after every non-mocked fix, whether or not a post was started.
                locationControl.stop()
            }
            handleLocationTimeOut()
        } catch (ex: Exception) {
            listener.onLocationPermissionDenied()
        }
    }

    /**
     * The listener's code carries the settings resolution result, and locationSettingsRequestCode
     * carries the return from the settings screen. Other codes go to the parent. The when branches
     * are tested in order, so a listener code equal to 190 would take the first branch.
     */
    override fun handleGpsResult(requestCode: Int, resultCode: Int): Boolean {
        return when (requestCode) {
            listener.getRequestCode() -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        fetchLocation()
                    }
                    else -> {
                        onGpsPermissionDenied()
                    }
                }
                true
            }
            locationSettingsRequestCode -> {
                // Settings may have changed on that screen, so the whole check runs again instead
                // of fetching directly.
                onPermissionReady()
                true
            }
            else -> super.handleGpsResult(requestCode, resultCode)
        }
    }

    /**
     * && binds tighter than ||. Medium accuracy applies on Android 12 (S) or later without fine
     * location, or on any version when location services are unavailable. For example, an Android
     * 11 device with services on gets high accuracy even with only coarse permission.
     */
    private fun computeGeoLocationProperty(): PermissionHelper.GeoLocationProperty {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || !isLocationServiceEnabled()
        ) {
            PermissionHelper.GeoLocationProperty.MEDIUM_ACCURACY
        } else {
            PermissionHelper.GeoLocationProperty.HIGH_ACCURACY
        }
    }

    private fun shouldRequestLocationSettings() = !isLocationServiceEnabled() && isGpsRequired

    private fun isLocationServiceEnabled(): Boolean {
        // Services must be on and at least one provider must be available.
        return locationControl.oneFix().state().locationServicesEnabled() && locationControl.oneFix().state().isAnyProviderAvailable()
    }

    private fun Location.isMockLocation(): Boolean {
        // Uses the platform's isFromMockProvider flag.
        return isFromMockProvider
    }

    /**
     * Every callback has a default: onError, onFailure and onSuccess do nothing unless overridden,
     * and the two update methods forward to them.
     */
    interface LocationListener : PermissionDialogVH.PermissionListener {
        fun onError(error: Throwable, code:Int?, message: String?) {}
        fun onFailure(error: Throwable) {}
        fun onSuccess(geoLocationControls: GeoLocationControls, accuracyType: String){}

        /** The server did not take the location (onError). */
        fun onLocationUpdateFailed(error: Throwable, code: Int?, message: String?) = onError(error, code, message)

        /** The server took the location and answered with the geo controls (onSuccess). */
        fun onLocationUpdated(geoLocationControls: GeoLocationControls, type: String) = onSuccess(geoLocationControls, type)
    }
}
