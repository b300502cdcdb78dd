/*
 * Defines the closed set of outcomes the splash screen flow can emit, so a consumer can handle
 * every case with an exhaustive when.
 */
package com.cydeno.authentication.auth.callbacks

import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.auth.remote.model.SplashScreenData

/**
 * A sealed class to store the events of the splash screen flow
 */
sealed class SplashScreenEvents {
    object ShowConsentScreen : SplashScreenEvents()
    /**
     * Carries everything needed to leave the splash; appLaunchData and authFlow may be null, so
     * handlers must cope with their absence.
     */
    class StartAppFlow(
        val appLaunchData: AppLaunchData?,
        val isNewUdid: Boolean,
        val pingValue: Long,
        val authFlow: AuthFlow?,
        val isNewGuest: Boolean
    ) : SplashScreenEvents()

    class ShowDynamicSplash(val data: SplashScreenData) : SplashScreenEvents()
    class FetchPreSignupBg(val urlList: List<String>): SplashScreenEvents()
    class ShowNotificationPromoBanner(val url: String): SplashScreenEvents()
    data object SkipDynamicSplash : SplashScreenEvents()
}
