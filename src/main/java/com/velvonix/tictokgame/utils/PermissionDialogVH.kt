/*
 * An abstract helper that runs one runtime permission flow for an activity, with location texts in
 * its dialog; subclasses supply the permission name and onPermissionReady. It checks the
 * permission with Dexter, reports the outcome through PermissionListener and analytics events, and
 * on denial shows a PermissionStandardDialog whose buttons depend on the kind of denial. Positive
 * clicks go through a subject throttled to 600 ms. That subscription is cleared by dismissDialog
 * and made again by showDialog. Every new instance becomes the one that the companion showDialog
 * reaches, through a weak reference.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * When shouldCheckGps is true, the dialog cannot be dismissed and confirming it works like the
 * back-press logic.
 */
abstract class PermissionDialogVH(val activity: Activity, var shouldCheckGps: Boolean, private val listener: PermissionListener) :
    PermissionStandardDialogListener {

    private val clickSubject = PublishSubject.create<Unit>()
    /**
     * The dialog on screen, or null after dismissDialog.
     */
    private var standardDialog: PermissionStandardDialog? = null
    private val disposables = CompositeDisposable()

    /**
     * The Boolean result is not used by any call in this class.
     */
    abstract fun onPermissionReady(): Boolean
    abstract fun getPermissionName(): String

    /**
     * Stays true for two seconds after a first back press.
     */
    private var cooldown = false

    init {
        // First click subscription. dismissDialog clears it and showDialog subscribes again.
        subscribeClicks()
    }

    interface PermissionListener {
        fun onPermissionGranted()
        fun onLocationPermissionDenied()
        fun onDialogResult(result: Boolean) {}

        fun getRequestCode(): Int
        fun onPositiveClick() = Unit
        fun onCancelClick() = Unit
    }

    /**
     * Asks for the single permission named by the subclass, and the listener gets the combined
     * report.
     */
    private fun checkPermissions(context: Context, listener: MultiplePermissionsListener) {
        Dexter.withContext(context).withPermissions(getPermissionName())
            .withListener(listener).check()
    }

    /**
     * Goes through the throttled subject, so taps within 600 ms of the first one cause only one
     * onPermissionReady call.
     */
    override fun onPositiveClicked() = clickSubject.onNext(Unit)

    override fun onNeutralClicked() = listener.onPositiveClick()

    /**
     * Unlike the positive button, this calls onPermissionReady directly, with no throttling.
     */
    override fun onNegativeClicked() {
        onPermissionReady()
    }

    override fun onConfirmed() {
        if (shouldCheckGps) handleBackPress(activity)
    }

    override fun cancel() = listener.onCancelClick()

    // A second back press within two seconds closes the activity.
    private fun handleBackPress(activity: Activity) {
        // Example: a press at 0 s starts the cooldown and shows a toast. A press at 1.5 s
        // dismisses the dialog and finishes the activity. A press at 2.5 s starts the cooldown
        // again.
        if (cooldown) {
            dismissDialog()
            activity.finish()
        } else {
            cooldown = true
            // Handler() uses the calling thread's looper, so this has to run on a thread that has
            // one, such as the main thread.
            Handler().postDelayed({ cooldown = false }, 2000)
            R.string.press_twice_to_exit.getStringFromHelper().showShortToast(activity)
        }
    }

    private fun subscribeClicks() {
        // throttleFirst lets the first click through and drops others for 600 ms. Handling is
        // moved to the main thread.
        clickSubject.hide().throttleFirst(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onPermissionReady() }
            .also { disposables.add(it) }
    }

    fun dismissDialog() {
        // Clears the click subscription; the composite stays usable for the next showDialog.
        disposables.clear()
        // Allowing state loss lets this run after the activity has saved its state without
        // throwing.
        standardDialog?.dismissAllowingStateLoss()
        standardDialog = null
    }

    /**
     * Cases: with gpsDenied there is only the settings button (1004), marked last. With
     * hasSettings alone there is proceed (1003, last) and then OK (1005, not last). With neither,
     * OK is alone and marked last because the list is empty.
     */
    private fun buildDialogData(hasSettings: Boolean, gpsDenied: Boolean): DialogData {
        val buttons = ArrayList<ButtonData>()

        if (gpsDenied) {
            buttons.add(
                ButtonData(
                    isLast = true,
                    title = R.string.layout_button_settings.getStringFromHelper(),
                    id = 1004,
                    isHighlighted = true
                )
            )
        } else if (hasSettings) {
            buttons.add(
                ButtonData(
                    isLast = true,
                    title = R.string.layout_button_proceed_anyways.getStringFromHelper(),
                    id = 1003,
                    isHighlighted = true
                )
            )
        }

        if (gpsDenied.not()) {
            buttons.add(
                ButtonData(
                    isLast = buttons.size == 0,
                    title = R.string.btn_ok.getStringFromHelper(),
                    id = 1005
                )
            )
        }

        val title = R.string.menu_item_location.getStringFromHelper()
        // The subtitle depends only on hasSettings, not on gpsDenied.
        val subTitle = if (hasSettings) {
            R.string.layout_location_permissions_denied.getStringFromHelper()
        } else {
            R.string.layout_location_permissions_message.getStringFromHelper()
        }


        return DialogData.DialogDataSubHeader(
            title = title,
            subtitle = subTitle,
            dialogButtons = DialogButtons.VerticalDialogButtons(buttons),
            isDismissible = shouldCheckGps.not(),
            dialogImageInfo = DialogImageInfo.IconDefaultBg(
                DialogImage.DialogImageUrlRes.DialogImageUrl(
                    buildDrawableUrl("no_land_support/geolocation_map.webp", activity) ?: ""
                ),
                true
            )
        )
    }

    /**
     * resultCode is ignored, so any return from the settings screen checks the permission again. A
     * true result means the request code was consumed.
     */
    open fun handleGpsResult(requestCode: Int, resultCode: Int): Boolean {
        if (requestCode == getGpsRequestCode()) {
            requestPermissionDexter()
            return true
        }
        return false
    }

    private fun requestPermissionDexter(source: String = "Android") {
        EventX.post(
            AnalyticsEvent(
                "Request_Location_Permission_${1}",
                bundleOf("Source" to source)
            )
        )

        // Each call registers a new anonymous listener for one Dexter check.
        checkPermissions(activity, object : MultiplePermissionsListener {
            override fun onPermissionRationaleShouldBeShown(
                list: List<PermissionRequest>?,
                permissionToken: PermissionToken?
            ) {
                // The system request goes on, and the denial dialog is shown at once without
                // waiting for the user's answer.
                permissionToken?.continuePermissionRequest()
                onLocationDenied()
            }

            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // Only a grant for this flow's permission notifies the listener and closes the
                // dialog.
                report?.grantedPermissionResponses?.forEach {
                    if (it.requestedPermission.name == getPermissionName()) {
                        listener.onPermissionGranted()
                        dismissDialog()
                    }
                }


                // A denial shows the settings-only form, gpsDenied = true.
                report?.deniedPermissionResponses?.forEach {
                    if (it.requestedPermission.name == getPermissionName()) {
                        onGpsDenied()
                    }
                }
            }
        })
    }

    /**
     * Closing first keeps at most one dialog and one click subscription per instance.
     * Resubscribing is needed because dismissDialog cleared the subscription. The activity has to
     * be a FragmentActivity, or the cast throws.
     */
    fun showDialog(gpsDenied: Boolean, hasSettings: Boolean = false) {
        val activity = this.activity

        dismissDialog()
        subscribeClicks()
        standardDialog =
            PermissionStandardDialog.newInstance(buildDialogData(hasSettings, gpsDenied))
                .apply {
                    setListener(this@PermissionDialogVH)
                }
        standardDialog?.show((activity as FragmentActivity).supportFragmentManager, null)

    }

    /**
     * Shows the normal form, with OK and no settings button.
     */
    private fun onLocationDenied() {
        EventX.post(AnalyticsEvent("Location_Permission_Denied_${1}"))
        showDialog(gpsDenied = false)
    }

    private fun onGpsDenied() {
        listener.onLocationPermissionDenied()
        EventX.post(AnalyticsEvent("Gps_Permission_Denied_${1}"))
        showDialog(gpsDenied = true)
    }

    /** Runs the permission checks again from the start (e.g. back from the system settings). */
    open fun updateData() {
        onPermissionReady()
    }

    /** Shows the dialog again after a permission answer; gpsDenied picks the settings-only form. */
    fun onPermissionResult(gpsDenied: Boolean) = showDialog(gpsDenied)

    /**
     * Init blocks run in order, so this runs after the first subscription. The last instance built
     * replaces the previous one, and the weak reference does not keep it alive.
     */
    init {
        current = java.lang.ref.WeakReference(this)
    }

    companion object {
        /** The permission flow created last; its dialog is the one shown again by showDialog. */
        private var current: java.lang.ref.WeakReference<PermissionDialogVH>? = null

        /**
         * Shows the dialog of the latest permission flow again, when it belongs to this activity.
         */
        fun showDialog(activity: Activity?, shouldCheckGps: Boolean = false) {
            // Returns silently when the instance was collected, the activity is null or finishing,
            // or the instance belongs to a different activity; activities are compared by
            // identity.
            val vh = current?.get() ?: return
            if (activity == null || activity.isFinishing || vh.activity !== activity) return
            vh.showDialog(gpsDenied = shouldCheckGps)
        }

        /**
         * The same code is passed to startActivityForResult in openPermissionSettings and checked
         * in handleGpsResult, so returns from the app settings screen reach handleGpsResult.
         */
        fun getGpsRequestCode() = GPS_REQUEST_CODE
        private val GPS_REQUEST_CODE = 168
        private const val DEFAULT_REQUEST_CODE = 1002

        fun openAppSettings(activity: Activity?, developmentSettings: Boolean) =
            openPermissionSettings(activity, developmentSettings)

        fun openPermissionSettings(activity: Activity?, developmentSettings: Boolean) {
            // The event is posted even when the activity is null or finishing and nothing opens.
            EventX.post(AnalyticsEvent("Location_Settings_1"))
            if (activity != null && !activity.isFinishing) {
                // Developer settings are opened with no result request, so handleGpsResult never
                // sees a return from them.
                if (developmentSettings) activity.startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                else activity.startActivityForResult(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.packageName)
                    ),
                    getGpsRequestCode()
                )
            }
        }
    }
}
