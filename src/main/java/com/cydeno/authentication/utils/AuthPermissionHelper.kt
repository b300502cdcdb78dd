/*
 * Requests the permissions that the AuthRepository singleton lists, against a weakly held
 * activity, and reports the outcome through two callbacks. requestPermissions builds one
 * Permission per repository entry. Geo-location entries get a listener that, once granted, creates
 * and stores a LocationPermissionDialogVH. Other entries get a listener that overrides nothing.
 * handleActivityResult forwards results to the stored dialog, so it returns false until a
 * geo-location grant has created one.
 */
package com.cydeno.authentication.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.utils.LocationPermissionDialogVH
import com.velvonix.tictokgame.utils.PermissionHelper
import com.cydeno.authentication.auth.repository.AuthRepository
import java.lang.ref.WeakReference

class AuthPermissionHelper(
    act: FragmentActivity,
    private val permissionGranted: () -> Unit = {},
    private val permissionDenied: () -> Unit = {}
) {

    private lateinit var permissionHelper: PermissionHelper
    // Set only after a geo-location grant and replaced on each later grant.
    private var locationDialog: LocationPermissionDialogVH? = null

    // Held weakly so this helper does not keep a finished activity alive; each use goes through
    // get() and skips its work when the activity is gone.
    private val activityRef = WeakReference(act)

    private fun getLocationPermissionResult(property: PermissionHelper.GeoLocationProperty): PermissionHelper.PermissionResultListener {
        return object : PermissionHelper.PermissionResultListener {
            override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                super.onPermissionGranted(permissionResult)
                activityRef.get()?.let { act ->
                    locationDialog = LocationPermissionDialogVH(
                        act,
                        true,
                        object : LocationPermissionDialogVH.LocationListener {
                            // handleActivityResult passes every incoming request code to this
                            // dialog's handleGpsResult.
                            override fun getRequestCode() = 10033
                            override fun onPositiveClick() {
                                LocationPermissionDialogVH.openLocationSettings(act)
                            }

                            override fun onPermissionGranted() {
                                permissionGranted.invoke()
                            }

                            override fun onLocationPermissionDenied() {
                                // Like onPermissionGranted and onDialogResult, this invokes
                                // permissionGranted, so the granted callback runs however the
                                // dialog ends; permissionDenied comes only from the system-level
                                // denial below.
                                permissionGranted.invoke()
                            }

                            override fun onDialogResult(result: Boolean) {
                                permissionGranted.invoke()
                            }
                        },
                        false,
                        fetchFromServer = false,
                        geoLocationProperty = property
                    )
                    // Hands control to the dialog; its callbacks above deliver the final result.
                    locationDialog?.onPermissionReady()
                }
            }

            override fun onPermissionDenied(
                permissionResult: PermissionHelper.PermissionResult,
                permanentlyDenied: Boolean
            ) {
                super.onPermissionDenied(permissionResult, permanentlyDenied)
                // Runs for any denial, permanent or not; permanentlyDenied is not passed on.
                permissionDenied.invoke()
            }
        }
    }

    private fun getPermissionListener(
        pne: PermissionHelper.PermissionNameEnum,
        property: String
    ): PermissionHelper.PermissionResultListener {
        return if (pne == PermissionHelper.PermissionNameEnum.GEO_LOCATION) {
            // The entry's property string, empty when absent, is parsed into the geo-location
            // settings given to the dialog.
            getLocationPermissionResult(PermissionHelper.GeoLocationProperty.fromJson(property))
        } else {
            object : PermissionHelper.PermissionResultListener {
            }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return locationDialog?.handleGpsResult(requestCode, resultCode) ?: false
    }

    fun requestPermissions() {
        permissionHelper = PermissionHelper(true)
        // A null list means nothing is requested and neither callback fires.
        val otherPermissions = AuthRepository.getInstance().getPermissions()
        if (otherPermissions != null) {
            val permissions = otherPermissions.map {
                PermissionHelper.Permission(
                    it.toPermissionsName().permissions, getPermissionListener(
                        it.toPermissionsName().nameEnum, it.property.orEmpty()
                    ),it.isMandatory
                )
            }
            // If the activity is gone by now, the built list is dropped without a request.
            activityRef.get()?.let {
                permissionHelper.requestPermissions(it, permissions)
            }
        }
    }

    companion object
}
