package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogExtraText
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.GeoLocationPermission
import com.velvonix.tictokgame.data.model.GeoPermissions
import com.velvonix.tictokgame.data.model.HomeGeoPermissionsModel
import com.velvonix.tictokgame.data.model.OtherPermission
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.data.model.ShowPermissionObject
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.TextType
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.fragments.countrySelect.CountrySelectFragment
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.logger.WLogger
import io.nlopez.smartlocation.SmartLocation
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * A single instance for the whole process; it is itself the lifecycle observer added to the
 * attached activity and the target of the country-select and standard-dialog callbacks, so all of
 * its state is shared across screens.
 */
object GeolocationPermissionHelper : CountrySelectFragment.CountryStateSelectedListener, LifecycleObserver, StandardDialogListener {

    /**
     * Every callback defaults to doing nothing; new controls reach onGeoControlsUpdated, which by
     * default passes them on to onGeoPermissionGrantedResult.
     */
    interface GeoPermissionListener {
        fun onPermissionAllowed() {}
        fun onPermissionSkipped() {}
        fun onPermissionDenied() {}

        fun onGeoControlsUpdated(geoLocationControls: GeoLocationControls?) =
            onGeoPermissionGrantedResult(geoLocationControls)

        /** The location was posted after the permission was granted; these are the new controls. */
        fun onGeoPermissionGrantedResult(geoLocationControls: GeoLocationControls?) {}
    }
    val geoRequestCode = 2022

    val geoSettingsRequestCode = 2023

    private val TAG = GeolocationPermissionHelper::class.simpleName.toString()

    private val permissionsEnabled: Boolean = true


    /**
     * Looked up with find by type, so if two entries share a PermissionType only the first is
     * used; the 301 button edits the permissionsList of an entry in place.
     */
    private var geoPermissions: ArrayList<GeoPermissions> = arrayListOf()
    private var otherPermissions: List<OtherPermission> = listOf()

    private val permissionHelper = PermissionHelper(permissionsEnabled)



    /**
     * Server-time millis of the last confirmed location; 0 means expired, so the next request runs
     * in full instead of posting the old controls.
     */
    var lastLocationTime: Long = 0L
    /**
     * The remote-config interval is in hours and is read once when the object is created; for
     * example, 6 hours gives 6*60*60*1000 = 21,600,000 ms.
     */
    private val locationValidityMillis: Double = AppRemoteConfig.getGeolocationFetchInterval()*60.0*60.0*1000
    private const val maxRetryCount: Int = 8

    /**
     * The permission that the current dialog is about; every assignment in this object sets it
     * together with pendingType, and retry, the timer's end and the 301 button read both.
     */
    private var pendingPermission: GeoLocationPermission? = null

    private var pendingType: PermissionType? = null
    /**
     * At most one standard dialog is held at a time; dismissDialog dismisses it and sets this back
     * to null.
     */
    private var dialogFragment: DialogFragment? = null

    /**
     * Request code of the fragment waiting for controls; notifyGeoLocationPost only delivers a
     * result to the fragment while this is non-null.
     */
    private var requestCode: Int? = null

    var fragment: Fragment? = null


    /**
     * Milliseconds of countdown left for the fetch-details wait; it is 0 when no timer is set.
     */
    private  var timerDuration : Long = 0L
    /**
     * Server time at which the current countdown started; -1 means no timer is running, and both
     * setPendingPermission and onDialogDismissed check for that value.
     */
    var timerStartTime : Long = 0L
    var geoControls:  GeoLocationControls? = null

    var activity: FragmentActivity? = null
    var listener: GeoPermissionListener? = null

    /**
     * Only cancelSaveJob, dismiss and handleGpsResult are used on these view holders here; they
     * stay null until set from outside.
     */
    var userCarrierDialog: UserCarrierPermissionDialogVH? = null

    var locationDialog: LocationPermissionDialogVH? = null

  /**
   * Chooses which content showControlDialog builds: the ban dialog (code 201) or the reload dialog
   * (code 202).
   */
  enum class GeolocationControlType{
      Ban, Update
  }


    private fun getGeoPostLogMessage(): String {
        return "on GeoLocation Post"
    }

    private fun getRequestControlsMessage(): String {
        return "requestGeolocationPermissions GeoLcoationControls $geoControls"
    }

    private fun getControlsDebugMessage(): String {
        return "GeoLocationPermissionhelper GeoLcoationControls1 ${geoControls?.shouldStartGame}"
    }

    private fun getPermissionTypeMessage(typePermission: GeoPermissions?): String {
        return  "GeoLocationPermissionhelper - typePermission is $typePermission"
    }

    private fun getActivityBlockedMessage() : String {
        return  "GeoLocationPermissionhelper - acitivity block true"
    }

    private fun getLocationNotExpiredMessage()  : String {
        return   "GeoLocationPermissionhelper - location time is not expired"
    }

    private fun getPermissionListNullMessage()  : String {
        return   "GeoLocationPermissionhelper - permissionList is null"
    }

    private fun getPermissionListSizeMessage(permissionList: List<GeoLocationPermission>) : String {
        return "GeoLocationPermissionhelper - permissionList size ${permissionList.size}"
    }

    private fun getPermissionsEmptyMessage()  : String {
        return  "GeoLocationPermissionhelper - Gep Permissions is empty"
    }

    /**
     * Puts the timer back to "not running"; dismissDialog calls this, so any dialog change also
     * stops the countdown bookkeeping.
     */
    private fun resetTimers() {
        timerStartTime = -1L
        timerDuration = 0L
    }

    /**
     * Remaining = duration minus elapsed; for example, a duration of 30,000 started at 1,000 gives
     * 20,000 at 11,000. The result turns negative once time runs out, and is meaningless while
     * timerStartTime is -1.
     */
    private fun getRemainingTimer(): Long {
        return timerDuration - (ServerTime.serverTimeMillis - timerStartTime)
    }

    /**
     * With 0 stored, isLocationExpired is true for any server time later than the validity window,
     * so the next request is not skipped.
     */
    fun resetLocationTime() {
        lastLocationTime = 0L
    }

    /**
     * Matches on the name enum only, so an entry counts whatever accuracy property it carries.
     */
    private fun isGeoLocationPermission( permission: GeoLocationPermission) : Boolean {
        return permission.permissionsName.nameEnum == PermissionHelper.PermissionNameEnum.GEO_LOCATION
    }

    /**
     * Asks SmartLocation whether the device's location services are switched on; this is separate
     * from whether the runtime permission is granted.
     */
    private fun isLocationServiceEnabled(activity: FragmentActivity) : Boolean {
       return SmartLocation.with(activity).location().state().locationServicesEnabled()
    }

    /**
     * A new listener is built on every request and holds the permission, which may be null, and
     * the request type it reports back with.
     */
    private fun  getLocationPermissionListener(permission: GeoLocationPermission?, geoLocationPermissionRequest: PermissionType) :  LocationPermissionResultListener {
       return  LocationPermissionResultListener(permission, geoLocationPermissionRequest)

    }
    private fun  getMobileNetworkPermissionListener(permission: GeoLocationPermission?, geoLocationPermissionRequest: PermissionType) :  MobileNetworkPermissionResultListener {
       return  MobileNetworkPermissionResultListener(permission, geoLocationPermissionRequest)

    }

    /**
     * Null while no activity is attached; every dialog method returns early in that case without
     * showing anything.
     */
    private val fragmentManager: FragmentManager?
        get() = activity?.supportFragmentManager

    /**
     * Expired when more than the validity window has passed; with lastLocationTime at 0 and a
     * 21,600,000 ms window, any server time above 21,600,000 is expired.
     */
    private fun isLocationExpired(): Boolean {
        return (ServerTime.serverTimeMillis - lastLocationTime) > locationValidityMillis
    }

    /**
     * Shows the non-dismissible "location not serviceable" dialog with code 301, whose button asks
     * again with a high-accuracy geolocation permission.
     */
    private fun showUnserviceableLocationDialog(currentCountryName: String?, geoLocationPermission: GeoLocationPermission, permissionType: PermissionType) {

        // This also resets the timers, so no countdown survives into this dialog.
        dismissDialog()
        //Reset Time So location can be fetched again
        resetLocationTime()
        val manager = fragmentManager ?: return
        val imageInfo = DialogImageInfo.IconDefaultBg(
            DialogImage.DialogImageLottie.DialogLottieDetails(
                LottieHelper.LottieDetails.LOTTIE_GEO_UNSERVICEABLE_LOC
            )
        , true)

        // A null country name formats as an empty string; Locale.ROOT keeps the upper-casing the
        // same whatever the device language is.
        val title = getStringFromHelper(R.string.q1, currentCountryName?:"").uppercase(Locale.ROOT)
        val message = getStringFromHelper(R.string.V4)
        val customText = DialogExtraText(
            TextType.EMPHASIS_TEXT,
            getStringFromHelper(R.string.s0)
        )
        val buttonText = getStringFromHelper(R.string.k).uppercase(Locale.ROOT)
        val buttonData = ButtonData(true, buttonText, type = 1)
        val buttons = DialogButtons.VerticalDialogButtons(listOf(buttonData))

        // Request code 301 sends the single button to the high-accuracy branch of onButtonClicked,
        // and isDismissible false leaves that button as the only way out.
        val dialogData = DialogData.DialogDataSubHeader(
            dialogImageInfo = imageInfo,
            title = title,
            bodyText = message,
            customTexts = listOf(customText),
            dialogRequestCode = 301,
            dialogButtons = buttons,
            isDismissible = false
        )

        dialogFragment = GeolocationStandardDialog.newInstance(dialogData)
        showDialog(manager)

        // Recorded after the dialog is shown, so the 301 branch knows which request type's
        // geolocation entry to replace.
        pendingPermission = geoLocationPermission
        pendingType = permissionType
    }

    /**
     * An activity passed in becomes the attached one and gets this object as its observer; a null
     * requestCode keeps the stored one. Skipping is allowed for every type except AppLaunch.
     */
    fun showCountrySelectDialog(geoLocationPermissionRequest: PermissionType, activity: FragmentActivity? = null, requestCode: Int? = null) {
        activity?.let {
            this.activity = it
             it.lifecycle.addObserver(this)
        }
        requestCode?.let {
            this.requestCode = it
        }
        // Nothing is shown while no activity has been attached.
        val manager = fragmentManager ?: return
        val curCountry = SharedPref.instance.getSelectedCountry()
        CountrySelectFragment.show(
            fm = manager,
            allowSkip = geoLocationPermissionRequest != PermissionType.AppLaunch,
            permissionType = geoLocationPermissionRequest,
            country = curCountry,
        )
    }

    // 2. Fetch Failed Dialog
    private fun showFetchFailedDialog(geoLocationPermission: GeoLocationPermission, permissionType: PermissionType) {
        // Expiring the location first means a retry from this dialog is not cut short by the
        // "location not expired" exit.
        resetLocationTime()

        // Without a timer, this resets the timer pair and cancels the view holders' jobs before
        // the new dialog is built.
        setPendingPermission(geoLocationPermission, false, permissionType)

        val manager = fragmentManager ?: return

        // The event is logged only when an activity is attached, because the line above returns
        // first otherwise.
        logEvent("Geo_Fetching_Details_Failed", bundleOf("PERMISSION" to geoLocationPermission.permissionsName.nameEnum.name))

        val imageInfo = DialogImageInfo.IconDefaultBg(
            DialogImage.DialogImageLottie.DialogLottieDetails(
                LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING
            )
        , true)

        val title = getStringFromHelper(R.string.q0)
        val message = getStringFromHelper(R.string.N4)
        val buttonText = getStringFromHelper(R.string.c2)
        val buttonData = ButtonData(true, buttonText, type = 1)
        val buttons = DialogButtons.VerticalDialogButtons(listOf(buttonData))


        // Code 101 makes the button retry the pending permission; the user may close the dialog
        // only if the permission allows exploring.
        val dialogData = DialogData.DialogDataSubHeader(
            dialogImageInfo = imageInfo,
            title = title,
            bodyText = message,
            dialogRequestCode = 101,
            dialogButtons = buttons,
            isDismissible = geoLocationPermission.allowToExplore
        )

        dialogFragment = GeolocationStandardDialog.newInstance(dialogData)
        showDialog(manager)
    }

    // 3. Ban or Update Dialog
    private fun showControlDialog(activity: FragmentActivity, type: GeolocationControlType,  fragment: Fragment?, dismissable: Boolean = true) {
        // Attaching here lets the 201 and 202 buttons reach the activity and fragment later.
        attachActivity(activity, fragment)
        dismissDialog()
        val manager = fragmentManager ?: return

        when (type) {
            GeolocationControlType.Ban -> {
                val buttons =  if(!dismissable) {
                    val buttonText = getStringFromHelper(R.string.N)
                    val buttonData = ButtonData(true, buttonText, type = 1)
                    DialogButtons.VerticalDialogButtons(listOf(buttonData))
                } else null

                val imageInfo = DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageLottie.DialogLottieDetails(
                        LottieHelper.LottieDetails.LOTTIE_GEO_UNSERVICEABLE_LOC
                    )
                , true)

                val title = getStringFromHelper(R.string.n4)
                val message = getStringFromHelper(R.string.U4)

                val dialogData = DialogData.DialogDataSubHeader(
                    dialogImageInfo = imageInfo,
                    title = title,
                    bodyText = message,
                    dialogRequestCode = 201,
                    dialogButtons = buttons,
                    isDismissible = !dismissable
                )

                dialogFragment = GeolocationStandardDialog.newInstance(dialogData)
                showDialog(manager)
            }
            // The reload dialog always has one button (code 202), which restarts the home
            // activity.
            GeolocationControlType.Update -> {
                val imageInfo = DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageLottie.DialogLottieDetails(
                        LottieHelper.LottieDetails.LOTTIE_GEO_RELOAD
                    )
                , true)

                val title = getStringFromHelper(R.string.T4)
                val message = getStringFromHelper(R.string.f0)
                val buttonText = getStringFromHelper(R.string.c3)
                val buttonData = ButtonData(true, buttonText, type = 1)
                val buttons = DialogButtons.VerticalDialogButtons(listOf(buttonData))

                val dialogData = DialogData.DialogDataSubHeader(
                    dialogImageInfo = imageInfo,
                    title = title,
                    bodyText = message,
                    dialogRequestCode = 202,
                    dialogButtons = buttons,
                    isDismissible = !dismissable
                )

                dialogFragment = GeolocationStandardDialog.newInstance(dialogData)
                showDialog(manager)
            }
        }
    }

    // 4. Success Dialog
    private fun showSuccessDialog(geoLocationPermission: GeoLocationPermission, permissionType: PermissionType) {
        // Clears any timer and cancels the view holders' jobs; the success dialog then shows with
        // code 102 and no buttons.
        setPendingPermission(geoLocationPermission, false, permissionType)

        val manager = fragmentManager ?: return

        val imageInfo = DialogImageInfo.IconDefaultBg(
            DialogImage.DialogImageLottie.DialogLottieDetails(
                LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_DARK
            )
        , true)

        val title = getStringFromHelper(R.string.r0)
        val message = getStringFromHelper(R.string.y0)

        val dialogData = DialogData.DialogDataSubHeader(
            dialogImageInfo = imageInfo,
            title = title,
            bodyText = message,
            dialogRequestCode = 102
        )

        dialogFragment = GeolocationStandardDialog.newInstance(dialogData)
        showDialog(manager)
    }

    // 5. Fetch Details Dialog
    private fun showFetchDetailsDialog(geoLocationPermission: GeoLocationPermission, permissionType: PermissionType) {

        // When exploring is allowed or the timer is negative (for example -1), only the pending
        // pair is recorded: no dialog is shown and the timer is left as it was.
        if (geoLocationPermission.allowToExplore || geoLocationPermission.timerValue < 0L) {
            pendingPermission = geoLocationPermission
            pendingType = permissionType
            return
        }

        // Starts the countdown from the permission's timerValue; see the timer branches in
        // setPendingPermission.
        setPendingPermission(geoLocationPermission, true, permissionType)


        // A timerValue of exactly 0 records the pending state but shows no waiting dialog.
        if(geoLocationPermission.timerValue <= 0L) {
            return
        } else {
            val manager = fragmentManager ?: return
            logEvent("Geo_Fetching_Details_Pop_up")

            val imageInfo = DialogImageInfo.IconDefaultBg(
                DialogImage.DialogImageLottie.DialogLottieDetails(
                    LottieHelper.LottieDetails.LOTTIE_GEO_FETCH_DETAILS
                )
            , true)

            val title = getStringFromHelper(R.string.K0)
            val message = getStringFromHelper(R.string.Q2)

            // The dialog counts down from timerDuration, just set to timerValue; when it ends,
            // onTimerFinished turns the wait into the fetch-failed dialog.
            val dialogData = DialogData.DialogDataSubHeader(
                dialogImageInfo = imageInfo,
                title = title,
                bodyText = message,
                timerStart = timerDuration,
                dialogRequestCode = 103,
                isDismissible = false
            )

            dialogFragment = GeolocationStandardDialog.newInstance(dialogData)
            showDialog(manager)
        }
    }

    /**
     * Showing after the host has saved its state would throw when the transaction is committed, so
     * the dialog is skipped; dialogFragment stays set even then.
     */
    private fun showDialog(manager: FragmentManager) {
        if (!manager.isStateSaved) {
            dialogFragment?.show(manager, TAG)
        }
    }

    /**
     * Routes the dialog buttons by the request code each dialog was built with; codes with no
     * branch, such as 102 and 103, do nothing.
     */
    override fun onButtonClicked(requestCode: Int, btn: ButtonData) {
        when (requestCode) {
            101 -> {
                // Fetch Failed Dialog CTA But Current Location Retry 101
                dismissDialog()
                // Retrying falls back to mobile-network location or country selection; see
                // retryPendingPermission.
                retryPendingPermission()
            }
            201 -> {
                // App Controls Button CTA Clicked 201
                dismissDialog()
                logEvent("Geo_Unservicable_Location_change_Location_Clicked")
                // Reruns the app-launch flow, which shows the ban dialog again through
                // handleBlockedLocation if the ban still holds.
                activity?.let { requestAppLaunchPermissions(it, fragment) }
            }
            202 -> {
                // Reload The App 202
                dismissDialog()
                logEvent("Geo_App_Reload_Okay_Clicked")
                activity?.let { acitivity ->
                    EventX.post(StartHomeActivity(acitivity, 32768))
                }
            }
            301 -> {
                // Geolocation Permission Ultra Precise CTA Clicked 301
                logEvent("Geo_unserviceable_precise_CTA_click")

                // Set before the null checks, so it is true even when nothing is pending and the
                // branch returns.
                ctaClicked = true
                val currentType = pendingType ?: return
                pendingPermission ?: return
                // A replacement geolocation permission with the high-accuracy property, no
                // exploring and a negative timer.
                val ctaPermission = GeoLocationPermission(
                    "GEO_LOCATION",
                    false,
                    -1L,
                    PermissionHelper.GeoLocationProperty.HIGH_ACCURACY.type
                )

                // Every geolocation entry of the pending type is swapped for the high-accuracy
                // one, so later requests of that type use it too; if no entry of that type exists
                // the configuration stays as it is, but the request below still goes out.
                geoPermissions.find { it.type == currentType }?.permissionsList?.apply {
                    removeAll{ isGeoLocationPermission(it)}
                    add(ctaPermission)
                }

                // The explicit one-item list sends requestGeolocationPermissions down its
                // permissionList branch, and the stored request code is kept.
                activity?.let { requestGeolocationPermissions(currentType, it, listOf(ctaPermission), this.requestCode, fragment) }

            }
        }
    }

    /**
     * If a countdown is running, the time left is kept in timerDuration; in every case the dialog
     * reference is dropped.
     */
    override fun onDialogDismissed(requestCode: Int) {
        if (timerStartTime != -1L) {
            timerDuration = getRemainingTimer()
        }
        dialogFragment = null
    }

    /**
     * Cancels the view holders' jobs, then shows the fetch-failed dialog for the pending pair; if
     * either half of the pair is missing, nothing more happens.
     */
    override fun onTimerFinished() {
        dismissDialogs()
        val geoPermission = pendingPermission ?: return
        val engagementPermissionRequest: PermissionType = pendingType ?: return

        showFetchFailedDialog(geoPermission, engagementPermissionRequest)
        resetTimers()
    }

    // Helper functions:

    private fun logEvent(eventName: String, bundle: Bundle? = null) {
        // Posts an AnalyticsEvent through EventX; bundle may be null.
        EventX.post(AnalyticsEvent(eventName, params = bundle))
    }

    //    Default values are -1 and 0
    private fun setPendingPermission(
        permission: GeoLocationPermission,
        isShowPermissionTimer: Boolean,
        engagementPermissionRequest: PermissionType
    ) {
        pendingPermission = permission
        pendingType = engagementPermissionRequest
        dismissDialog() // Dismiss the current dialog

        // Without a timer, the countdown state is cleared and the view holders' jobs are
        // cancelled.
        if (! isShowPermissionTimer) {
            resetTimers()
            dismissDialogs()
            return
        }

        when {
            // dismissDialog above has just reset the timers, so timerStartTime is -1 here and this
            // branch starts a fresh countdown of permission.timerValue from the current server
            // time.
            timerStartTime == -1L -> {
                timerStartTime = ServerTime.serverTimeMillis
                timerDuration = permission.timerValue
            }
            timerDuration == 0L -> {
                timerStartTime = -1L
                timerDuration = 0L
            }
            else -> {
                timerStartTime = ServerTime.serverTimeMillis // Start new phase with current time
                timerDuration = getRemainingTimer() // Carry forward remaining time
            }
        }
    }

    /**
     * Passes no list and no request code; requestGeolocationPermissions then stores a null request
     * code, so no fragment result is delivered for this run.
     */
    fun requestAppLaunchPermissions(activity: FragmentActivity, fragment: Fragment?) {
        requestGeolocationPermissions(PermissionType.AppLaunch, activity, null, null, fragment)
    }

    fun registerPermissionHelper(activity: FragmentActivity, fragment: Fragment? = null) {
        permissionHelper.register(activity, fragment)
    }

    /**
     * Replaces both the controls and the configuration, and expires the location and timers so
     * that the next request runs in full.
     */
    fun updateGeoPermissions(homeGeoPermissionsModel: HomeGeoPermissionsModel, geoControls: GeoLocationControls) {
        this.geoControls = geoControls
        resetLocationTime()
        geoPermissions = homeGeoPermissionsModel.geoPermissions.toArrayList()
        otherPermissions = homeGeoPermissionsModel.otherPermissions
        resetTimers()
    }

    /** Sets the helper up with the home configuration's permissions and controls (updateGeoPermissions). */
    fun init(homeGeoPermissionsModel: HomeGeoPermissionsModel, geoControls: GeoLocationControls) =
        updateGeoPermissions(homeGeoPermissionsModel, geoControls)

    /**
     * Replaces the permission configuration, keeping the current controls; with
     * [requestPermissions] the permissions of [permissionType] are asked for at once from the
     * attached activity.
     */
    fun updateGeoPermissions(
        homeGeoPermissionsModel: HomeGeoPermissionsModel,
        permissionType: PermissionType,
        requestPermissions: Boolean
    ) {
        // The same reset as the other overload, except that geoControls keeps its current value.
        resetLocationTime()
        geoPermissions = homeGeoPermissionsModel.geoPermissions.toArrayList()
        otherPermissions = homeGeoPermissionsModel.otherPermissions
        resetTimers()
        if (requestPermissions) {
            activity?.let { requestGeolocationPermissions(permissionType, it, null, null, fragment) }
        }
    }

    /** Asks for the app-launch location permissions from [activity] (and [fragment]). */
    fun requestLocationPermission(activity: FragmentActivity, fragment: Fragment?) =
        requestAppLaunchPermissions(activity, fragment)

    /** Checks the app-launch location permissions for [activity], asking for those not yet given. */
    fun checkLocationPermission(activity: FragmentActivity) = requestAppLaunchPermissions(activity, null)

    /** Passes an activity result to the open location dialogs; true when one of them took it (onDialogResult). */
    fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean = onDialogResult(requestCode, resultCode)

    /** Drops the activity, dialogs and listener held (clearState). */
    fun release() = clearState()

    private fun  getManualCountrySelectListener(geoLocationPermissionRequest: PermissionType)
            : ManualCountrySelectResultListener {
        return ManualCountrySelectResultListener(geoLocationPermissionRequest)
    }

    /**
     * For a pending geolocation permission, this asks for the mobile-network fallback, or country
     * selection if that is missing; for a pending mobile-network one, it opens country selection;
     * for anything else, including no pending permission, it does nothing.
     */
    fun retryPendingPermission() {
        resetTimers()
        when (pendingPermission?.permissionsName?.nameEnum) {

            PermissionHelper.PermissionNameEnum.GEO_LOCATION -> {
                // pendingType is non-null here because every assignment of pendingPermission in
                // this object also sets pendingType.
                activity?.let { requestPermission( pendingType!! ,it, fragment,  requestCode)}
            }
            PermissionHelper.PermissionNameEnum.MOBILE_NETWORK_LOCATION -> {

            // Country selection needs an attached activity, so without one this returns early.
            fragmentManager ?: return
                pendingType?.let {
                    findPermission(
                        type = it,
                        permissionNameEnum = PermissionHelper.PermissionNameEnum.USER_SELECTED_LOCATION
                    )?.apply {
                        // Passing null as the activity keeps the attached one, and the stored
                        // request code is passed back unchanged.
                        showCountrySelectDialog(it, null, requestCode)
                    }
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * Fallback chain: if the type has a mobile-network entry, only that entry is requested;
     * otherwise, if it has a user-selected entry, the country picker opens; if it has neither,
     * nothing happens.
     */
    private fun requestPermission(geoLocationPermissionRequest: PermissionType, activity: FragmentActivity, fragment: Fragment?, requestCode: Int?) {
        findPermission(
            type = geoLocationPermissionRequest,
            permissionNameEnum = PermissionHelper.PermissionNameEnum.MOBILE_NETWORK_LOCATION
        )?.apply {
            // The countdown is cleared directly, without the dialog and job cancellation that
            // setPendingPermission would do.
            timerStartTime = -1L
            timerDuration = 0L
            requestGeolocationPermissions(geoLocationPermissionRequest, activity, listOf(this), requestCode, fragment)
        } ?: run {
            fragmentManager ?: return

            findPermission(
                type = geoLocationPermissionRequest,
                permissionNameEnum = PermissionHelper.PermissionNameEnum.USER_SELECTED_LOCATION
            )?.apply {
                // Both nulls keep the attached activity and the stored request code.
                showCountrySelectDialog(geoLocationPermissionRequest, null, null)
            }
        }
    }

    /**
     * Returns null when the type has no entry or when that entry has no permission with the name;
     * only the first match of each lookup is used.
     */
    private fun findPermission(type: PermissionType, permissionNameEnum: PermissionHelper.PermissionNameEnum) : GeoLocationPermission? {
        return geoPermissions.find { it.type == type }?.permissionsList?.find { it.permissionsName.nameEnum == permissionNameEnum }
    }

    /**
     * Expires the location, records the permission as pending without a timer, then runs the retry
     * fallback for it.
     */
    private fun storePermissionAndRefresh(geoLocationPermission: GeoLocationPermission, requestType: PermissionType) {
        resetLocationTime()
        setPendingPermission(geoLocationPermission, false, requestType)
        retryPendingPermission()
    }

    /**
     * The timers are reset before the dialog goes; dismissAllowingStateLoss lets the dialog be
     * closed even after the host has saved its state.
     */
    private fun dismissDialog() {
        resetTimers()
        dialogFragment?.let { dialog ->
            if (dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
        }
        dialogFragment = null
    }

    /**
     * Only cancels the save and fetch jobs of the two view holders; the holders themselves stay
     * set and on screen.
     */
    fun dismissDialogs() {
        userCarrierDialog?.cancelSaveJob()
        locationDialog?.cancelFetchJob()
    }

    /**
     * True only when there is a blanket ban, switchToHighAccuracy is true (null counts as false)
     * and the permission is not the high-accuracy type; for example, a ban with the high-accuracy
     * type gives false.
     */
    private fun isLocationBlocked(geoLocationControls: GeoLocationControls, permissionName: String?) : Boolean {
        return  geoLocationControls.blanketBan && geoLocationControls.switchToHighAccuracy == true && permissionName != PermissionHelper.GeoLocationProperty.HIGH_ACCURACY.type //treat it as blocked
    }

    /**
     * Returns true under a blanket ban even without an activity; in that case the dialog is simply
     * not shown.
     */
    fun handleBlockedLocation(activity: FragmentActivity?, fragment: Fragment?): Boolean {
        if (geoControls?.blanketBan == true) {
            activity?.let {
                showUnserviceableLocation(it, fragment)
            }
            return true
        }
        return false
    }

    /**
     * Uses the default dismissable, so the ban dialog has no button and cannot be dismissed.
     */
    private fun showUnserviceableLocation(activity: FragmentActivity,  fragment: Fragment?) {
            logEvent("Geo_Unservicable_Location_pop_up")
            //Show blocked pop up
            GeolocationPermissionHelper.showControlDialog(activity, GeolocationPermissionHelper.GeolocationControlType.Ban, fragment)
        }

    /**
     * Stores the new controls first, so later ban checks see them. An update posts events that
     * clear the app database, and a ban shows the unserviceable dialog if an activity is attached.
     */
    fun handleControlsChange(geoLocationControls: GeoLocationControls) {
        this.geoControls = geoLocationControls
        // Clear DB
        geoLocationControls.releaseBlockFormats()
        if (geoLocationControls.isUpdate) {
            EventX.post(AnalyticsEvent("DB_TABLES_CLEARED"))
            EventX.post(ClearAppDataBase(ClearAppDataBase.LocationChange))
        }
        // Show dialog if banned
        if (geoLocationControls.blanketBan) {
            activity?.let { showUnserviceableLocation(it, fragment) }
        }
    }

    /**
     * With shouldUpdateTime, the confirmed location counts as fresh, so requests within the
     * validity window exit early.
     */
    override fun onSelectionConfirmed(
        geoLocationControls: GeoLocationControls,
        permissionType: PermissionType,
        shouldUpdateTime: Boolean
    ) {
        if (shouldUpdateTime) {
            lastLocationTime = ServerTime.serverTimeMillis
        }
        handleControlsChange(geoLocationControls)
        // geoControls was replaced in handleControlsChange, so this checks the newly confirmed
        // controls; a banned result is never posted.
        if(geoControls?.blanketBan != true)
            notifyGeoLocationPost(geoLocationControls)
    }

    /**
     * A 500 only shows a toast, using the server message or a fallback string, and does not change
     * the flow; otherwise, an explore-allowed permission counts as allowed and any other gets the
     * fetch-failed dialog.
     */
    private fun handleError(code: Int, message: String?, geoLocationPermission: GeoLocationPermission, geoLocationPermissionRequest: PermissionType) {
        if(code == 500) {
           CydenoToast.makeToast(
               BaseUI.instance.application, message?: getStringFromHelper(R.string.B3),
               Toast.LENGTH_SHORT
           ).show()
        } else if(geoLocationPermission.allowToExplore) {
            listener?.onPermissionAllowed()
        } else {
            showFetchFailedDialog(geoLocationPermission, geoLocationPermissionRequest)
        }
    }

     /**
      * Set to true by the 301 high-accuracy button.
      */
     var ctaClicked = false

    /**
     * Both holders are called; when the location holder is set, its answer, true or false, is
     * returned, and the carrier holder's answer is used only when the location holder is null.
     */
    fun onDialogResult(requestCode: Int, resultCode: Int) : Boolean {
        val locationResult = locationDialog?.handleGpsResult(requestCode, resultCode)
        val carrierResult = userCarrierDialog?.handleGpsResult(requestCode, resultCode)
        return locationResult ?: (carrierResult ?: false)
    }

    /**
     * Drops the references only: the lifecycle observer, pending pair, timers, configuration and
     * request code stay as they are.
     */
    fun clearState(){
        activity = null
        fragment = null
        dialogFragment = null
        userCarrierDialog = null
        locationDialog = null
        listener = null
    }

    /**
     * The observer is always removed, but the state is cleared only when the destroyed owner is
     * the attached activity, so destroying an older activity leaves a newer one's state alone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(source: LifecycleOwner){
        source.lifecycle.removeObserver(this)
        if(source is FragmentActivity)
            if(source == this.activity) {
                locationDialog?.dismiss()
                locationDialog = null
                userCarrierDialog?.dismiss()
                userCarrierDialog = null
                this.activity = null
                listener = null
                fragment = null
                dialogFragment = null
            }
    }

    /**
     * Rebinds the listener on every start; an activity that does not implement
     * GeoPermissionListener leaves the listener null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()  {
        listener = activity as? GeoPermissionListener
    }

    /** Tells the listener and the waiting fragment about the new controls (see notifyGeoLocationPost). */
    fun postGeoLocation(geoLocationControls: GeoLocationControls?) = notifyGeoLocationPost(geoLocationControls)

    /**
     * Removes the geolocation home overlay. The listener is told only when the controls are
     * non-null, while the fragment gets its result whenever both requestCode and fragment are set,
     * with a null extra if there are no controls.
     */
    private fun notifyGeoLocationPost(geoLocationControls:GeoLocationControls? ){
        WLogger.Forest.tag(TAG).logInfo { getGeoPostLogMessage() }
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.GEOLOCATION)
        geoLocationControls?.let {
            listener?.onGeoControlsUpdated(geoLocationControls)
        }
        requestCode?.let { requestCode ->
            fragment?.let { currentFragment ->
                // The fragment gets the controls as the result of its geolocation request.
                currentFragment.lifecycleScope.launch {
                    currentFragment.onActivityResult(
                        requestCode,
                        Activity.RESULT_OK,
                        Intent().putExtra("geoLocationController", geoLocationControls),
                    )
                }
            }
        }
    }

    /**
     * Returns false under a ban, and true while the location is still fresh (keeping a non-null
     * request code) or when the game-card type has no geolocation entry. Otherwise the result is
     * byPassPermissions, computed from the entry and the device state.
     */
    fun shouldBypassPermissions(activity: FragmentActivity, requestCode: Int?, isFormatBlocked: Boolean, fragment: Fragment?): Boolean {
        WLogger.Forest.tag(TAG).logInfo { getControlsDebugMessage() }
        return if(handleBlockedLocation(activity, fragment)) {
            logEvent("Should_Bypass_Permissions_Game_Exit", bundleOf(
                "reason" to "isBlocked"
            ))
            false
        } else if(!isLocationExpired()) {
            logEvent("Should_Bypass_Permissions_Game_Exit", bundleOf(
                "reason" to "location not expired"
            ))
            if(requestCode!=null)
            this.requestCode = requestCode
            true
        } else {
            findPermission(
                type = PermissionType.GameCardClick,
                permissionNameEnum = PermissionHelper.PermissionNameEnum.GEO_LOCATION
            )?.run {
                // For example, with allowToExplore false, timerValue -1, the permissions granted
                // and services on, byPassPermissions is true, and the permissions are still
                // requested below.
                val isLocationServiceOn = isLocationServiceEnabled(activity)
                val areGivenAndLocationServiceOn = PermissionHelper.hasPermissions(activity, permissionsName.permissions) && isLocationServiceOn
                // The expression !(timerValue >= 0) holds only for a negative timer.
                val byPassPermissions =  (allowToExplore) || (!(timerValue >=0) && areGivenAndLocationServiceOn)
                // Only an explore-allowed entry with a positive timer skips the request; every
                // other entry goes through requestGeolocationPermissions.
                if(allowToExplore && timerValue > 0){
                    if(!isFormatBlocked && !byPassPermissions) {
                        attachActivity(activity, fragment)
                        notifyGeoLocationPost(null)
                    }
                } else {
                    requestGeolocationPermissions( PermissionType.GameCardClick, activity, listOf(this),requestCode, fragment)
                }
                logEvent(
                    "Should_Bypass_Permissions_Game", bundleOf(
                    "byPassPermission" to "${byPassPermissions}",
                    "allowToExplore" to "${allowToExplore}",
                    "timerValue" to "${timerValue}",
                    "Permission_Given" to "${areGivenAndLocationServiceOn}",
                    "Is_Location_Service_Enabled" to "${isLocationServiceOn}",
                    "Format_Blocked" to "$isFormatBlocked"
                ))

               return  byPassPermissions

            } ?: run {
               return true
            }
        }
    }

    /**
     * The order of the checks matters: ban, then attach, then empty configuration, then missing
     * type, then the stored request code, then a fresh location. Each early exit except the ban
     * posts null controls, so the waiting screen can still move on.
     */
    private fun requestGeolocationPermissions(geoLocationPermissionRequest: PermissionType, activity: FragmentActivity, permissionList: List<GeoLocationPermission>? = null, requestCode: Int? = null, fragment: Fragment?) {
        logEvent("Request_Geolocation_Permissions", bundleOf(
            "type" to geoLocationPermissionRequest.value,
            "reason" to "requestCode $requestCode permissionList size ${permissionList?.size}"
        ))

        WLogger.Forest.tag(TAG).logInfo { getRequestControlsMessage() }
        if(handleBlockedLocation(activity, fragment)) {
            WLogger.Forest.tag(TAG).logInfo { getActivityBlockedMessage() }
            logEvent("Request_Geolocation_Permissions_Exit", bundleOf(
                "reason" to "isBlocked"
            ))
            return
        } else {
            // The activity is attached only when there is no ban, so the ban dialog path keeps
            // whatever was attached before.
            attachActivity(activity, fragment)
        }

        if (geoPermissions.isEmpty()) {
        WLogger.Forest.tag(TAG).logInfo { getPermissionsEmptyMessage() }
            logEvent("Request_Geolocation_Permissions_Exit", bundleOf(
                "reason" to "GeoPermissions is empty"
            ))
            notifyGeoLocationPost(null)
            return
        }

        val typePermission = geoPermissions.find { it.type == geoLocationPermissionRequest }

        if (typePermission == null && permissionList == null) {
            WLogger.Forest.tag(TAG).logInfo { getPermissionTypeMessage(typePermission) }
            logEvent("Request_Geolocation_Permissions_Exit", bundleOf(
                "reason" to "typePermission and permissionList are null"
            ))
            notifyGeoLocationPost(null)
            return
        }

        // Overwritten even with null, which turns off the fragment result for this run.
        this.requestCode = requestCode

        var geoLocationPermission: GeoLocationPermission? = null
        var geoLocationPermission2: GeoLocationPermission? = null
        var geoLocationPermission3: GeoLocationPermission? = null

        if(!isLocationExpired()) {
            WLogger.Forest.tag(TAG).logInfo { getLocationNotExpiredMessage() }
            logEvent("Request_Geolocation_Permissions_Exit", bundleOf(
                "reason" to "location is not expired"
            ))
            notifyGeoLocationPost(null)
            return
        }

        // Geolocation is matched by its enum, whatever its accuracy, while mobile-network and
        // manual selection must equal the exact PermissionsName values.
        geoLocationPermission = typePermission?.permissionsList?.find { it.permissionsName.nameEnum == PermissionHelper.PermissionNameEnum.GEO_LOCATION  }
        geoLocationPermission2 = typePermission?.permissionsList?.find { it.permissionsName == PermissionHelper.PermissionsName.mobileNetwork }
        geoLocationPermission3 = typePermission?.permissionsList?.find { it.permissionsName == PermissionHelper.PermissionsName.manualSelection }

        // All three listeners are built even when their permission is null; they are used only if
        // the mapping below picks them.
        val locationPermissionListener: LocationPermissionResultListener? = getLocationPermissionListener(geoLocationPermission, geoLocationPermissionRequest)
        val mobileNetworkPermissionListener: MobileNetworkPermissionResultListener? = getMobileNetworkPermissionListener(geoLocationPermission2, geoLocationPermissionRequest)
        val manualCountrySelectListener: ManualCountrySelectResultListener? = getManualCountrySelectListener(geoLocationPermissionRequest)

        val contactsCallback = ContactsCallback()
        val otherPermissionsCallback = OtherPermissionsCallback()

        // Build the list of permissions to request
        val permissionsToRequest = mutableListOf<Pair<PermissionHelper.PermissionsName, Boolean>>()


        // Handle null permission list
        if (permissionList == null) {
            WLogger.Forest.tag(TAG).logInfo { getPermissionListNullMessage() }
            // Mandatory extras are always asked. Optional ones with both a cool-off and a maximum
            // count go through shouldShowPermission, and optional ones missing either limit are
            // always asked.
            otherPermissions.forEach {
                if (it.isMandatory) {
                    permissionsToRequest.add(it.toPermissionsName() to it.isMandatory)
                }else {
                    if (it.coolOffPeriodHours != null && it.maxPermissionRequestCount != null) {
                        val sharedPref = SharedPref.instance
                        val permissionMap = sharedPref.getPermissionObjectMap()
                        if(permissionMap == null) {
                           // First use creates the stored map with a "never shown" entry:
                           // Long.MAX_VALUE as the next show time and a count of 0.
                           sharedPref.setPermissionObjectMap(hashMapOf(it.toPermissionsName().nameEnum to ShowPermissionObject(Long.MAX_VALUE, 0)))
                        } else {
                            if(sharedPref.getPermissionObjectMap()?.get(it.toPermissionsName().nameEnum) == null){
                                permissionMap[it.toPermissionsName().nameEnum] = ShowPermissionObject(Long.MAX_VALUE, 0)
                                sharedPref.setPermissionObjectMap(permissionMap)
                            }
                        }

                        // This call also raises the stored count and moves the next show time
                        // forward, so passing it uses up one of the allowed asks.
                        if (shouldShowPermission(it,
                                it.maxPermissionRequestCount!!,
                                it.coolOffPeriodHours!!
                            )
                        ) {
                            permissionsToRequest.add(it.toPermissionsName() to it.isMandatory)
                        }
                    }else
                        permissionsToRequest.add(it.toPermissionsName() to it.isMandatory)
                }
            }

            // Geolocation takes priority, then mobile network, then manual selection; if there is
            // none, null controls are posted but the extra permissions are still requested. An
            // entry that allows exploring is requested as not mandatory.
            if (geoLocationPermission == null) {
                val permission = geoLocationPermission2 ?: geoLocationPermission3
                if(permission == null) {
                    notifyGeoLocationPost(null)
                } else {
                    permissionsToRequest.add(permission.permissionsName to !permission.allowToExplore)
                }

            } else {
                permissionsToRequest.add(geoLocationPermission.permissionsName to !geoLocationPermission.allowToExplore)
            }

        } else {
            //Handles changing location
            WLogger.Forest.tag(TAG).logInfo { getPermissionListSizeMessage(permissionList) }
            // An explicit list is used as given: each entry is added with mandatory set to the
            // inverse of allowToExplore.
            permissionList.forEach {
                if(listOf<PermissionHelper.PermissionsName>( PermissionHelper.PermissionsName.geoLocation(it.property), PermissionHelper.PermissionsName.mobileNetwork, PermissionHelper.PermissionsName.manualSelection ).contains(it.permissionsName) ) {
                    if(!isLocationExpired())
                    notifyGeoLocationPost(null)
                    else permissionsToRequest.add(it.permissionsName to !it.allowToExplore )
                }else {
                    permissionsToRequest.add(it.permissionsName to !it.allowToExplore)
                }
            }
        }

        // Convert to Permission list
        val permissions = permissionsToRequest.map { (permissionEnum, isMandatory) ->
            when (permissionEnum.nameEnum) {
                // Each name enum gets its own result listener; PHONE_STATE shares the
                // mobile-network listener, and any name not listed goes to the logging-only
                // OtherPermissionsCallback.
                PermissionHelper.PermissionNameEnum.GEO_LOCATION -> PermissionHelper.Permission(permissionEnum.permissions, locationPermissionListener, isMandatory)
                PermissionHelper.PermissionNameEnum.PHONE_STATE-> PermissionHelper.Permission(permissionEnum.permissions, mobileNetworkPermissionListener, isMandatory)
                PermissionHelper.PermissionNameEnum.MOBILE_NETWORK_LOCATION-> PermissionHelper.Permission(permissionEnum.permissions, mobileNetworkPermissionListener, isMandatory)
                PermissionHelper.PermissionNameEnum.PHONE_CONTACTS-> PermissionHelper.Permission(permissionEnum.permissions, contactsCallback, isMandatory)
                PermissionHelper.PermissionNameEnum.USER_SELECTED_LOCATION -> PermissionHelper.Permission(permissionEnum.permissions,  manualCountrySelectListener, isMandatory)


                else -> PermissionHelper.Permission(permissionEnum.permissions, otherPermissionsCallback, isMandatory)
            }
        }

        // Request permissions
        permissionHelper.requestPermissions(activity, permissions)
    }

    /**
     * Sets the listener from the activity when it implements GeoPermissionListener; adding an
     * observer that is already registered has no effect in LifecycleRegistry.
     */
    private fun attachActivity(activity: FragmentActivity, fragment: Fragment?) {
        this.activity = activity
        listener = this.activity as? GeoPermissionListener
        activity.lifecycle.addObserver(this)
        this.fragment = fragment
    }

    /** The log tag of the geolocation flow. */
    internal val tag: String get() = TAG

    /** Restarts the permission flow for one permission of the given type, on the held activity. */
    internal fun refreshPermission(permission: GeoLocationPermission, type: PermissionType) {
        // Without an attached activity nothing is requested; otherwise only this permission is
        // asked for, with the stored request code.
        val currentActivity = activity ?: return
        requestGeolocationPermissions(type, currentActivity, listOf(permission), requestCode, fragment)
    }

    // Entry points for the listener classes of this package, which drive the private steps above.
    internal fun logEventFor(eventName: String, bundle: Bundle? = null) = logEvent(eventName, bundle)
    internal fun dismissDialogFor() = dismissDialog()
    internal fun showFetchDetailsDialogFor(permission: GeoLocationPermission, type: PermissionType) =
        showFetchDetailsDialog(permission, type)
    internal fun showFetchFailedDialogFor(permission: GeoLocationPermission, type: PermissionType) =
        showFetchFailedDialog(permission, type)
    internal fun showSuccessDialogFor(permission: GeoLocationPermission, type: PermissionType) =
        showSuccessDialog(permission, type)
    /**
     * No request code is passed, so the stored one is kept for the country-select result.
     */
    internal fun showCountrySelectDialogFor(type: PermissionType, activity: FragmentActivity? = null) =
        showCountrySelectDialog(type, activity)
    internal fun handleErrorFor(code: Int, message: String?, permission: GeoLocationPermission, type: PermissionType) =
        handleError(code, message, permission, type)
    internal fun requestPermissionFor(type: PermissionType, activity: FragmentActivity, fragment: Fragment?, requestCode: Int?) =
        requestPermission(type, activity, fragment, requestCode)
    internal fun isLocationBlockedFor(geoLocationControls: GeoLocationControls, permissionName: String?) =
        isLocationBlocked(geoLocationControls, permissionName)
    /**
     * Builds the non-dismissible unserviceable dialog whose button asks again with high accuracy
     * (code 301).
     */
    internal fun showUnserviableLocationDialogFor(currentCountryName: String?, permission: GeoLocationPermission, type: PermissionType) =
        showUnserviceableLocationDialog(currentCountryName, permission, type)

    /** Contacts permission: the answer is logged; the contacts are read where they are used. */
    private class ContactsCallback : PermissionHelper.PermissionResultListener {
        override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
            logEvent("Contacts_permission_triggered", bundleOf("Status" to "Allowed"))
        }

        override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, permanentlyDenied: Boolean) {
            logEvent("Contacts_permission_triggered", bundleOf("Status" to "Denied"))
        }
    }

    /** Any other configured permission: the answer is logged with the permission's name. */
    private class OtherPermissionsCallback : PermissionHelper.PermissionResultListener {
        override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
            // The permission's name is sent with the status, so different extra permissions can be
            // told apart in analytics.
            logEvent("Other_permission_triggered", bundleOf("Status" to "Allowed", "Permission" to permissionResult.permission.permissionName))
        }

        override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, permanentlyDenied: Boolean) {
            logEvent("Other_permission_triggered", bundleOf("Status" to "Denied", "Permission" to permissionResult.permission.permissionName))
        }
    }

    /**
     * An optional permission is asked at most maxCount times, and again only after coolOffHours
     * since the last ask. Each time it is shown the count and the next show time are stored.
     */
    private fun shouldShowPermission(permission: OtherPermission, maxCount: Int, coolOffHours: Long): Boolean {
        // With no stored map, the permission is shown without recording anything.
        val sharedPref = SharedPref.instance
        val map = sharedPref.getPermissionObjectMap() ?: return true
        val name = permission.toPermissionsName().nameEnum
        val shown = map[name] ?: ShowPermissionObject(Long.MAX_VALUE, 0)
        // For example, with maxCount 3, after three shows this returns false for good.
        if (shown.noOfTimeShown >= maxCount) return false
        val now = ServerTime.getServerTimeMillis()
        // Long.MAX_VALUE marks a permission that has not been shown yet.
        if (shown.nextShowTime != Long.MAX_VALUE && now < shown.nextShowTime) return false
        shown.noOfTimeShown += 1
        // Hours to milliseconds in Long arithmetic; for example, a 24-hour cool-off gives now +
        // 86,400,000.
        shown.nextShowTime = now + coolOffHours * 60 * 60 * 1000
        // Writing the entry back covers the case where it was a new default object that was not
        // yet in the map.
        map[name] = shown
        sharedPref.setPermissionObjectMap(map)
        return true
    }
}
