/*
 * Shows the notification promo banner when a permission request ends, whether it was granted or
 * denied, after the base listener's default handling has run.
 */
package com.cydeno.authentication.ui.activity

import com.velvonix.tictokgame.utils.PermissionHelper
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents

class SplashScreenPermissionListener(
    private val activity: SplashScreenActivity,
    private val events: SplashScreenEvents
) : PermissionHelper.PermissionResultListener {

    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
        // events must be a ShowNotificationPromoBanner; any other SplashScreenEvents subtype makes
        // this cast throw ClassCastException.
        activity.showNotificationPromoBanner((events as SplashScreenEvents.ShowNotificationPromoBanner).url)
    }

    override fun onPermissionDenied(
        permissionResult: PermissionHelper.PermissionResult,
        permanentlyDenied: Boolean
    ) {
        super.onPermissionDenied(permissionResult, permanentlyDenied)
        // A denial, permanent or not, leads to the same banner as a grant.
        activity.showNotificationPromoBanner((events as SplashScreenEvents.ShowNotificationPromoBanner).url)
    }
}
