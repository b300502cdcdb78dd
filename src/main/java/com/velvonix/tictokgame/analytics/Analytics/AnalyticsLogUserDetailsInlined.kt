/*
 * Passes a user to every tracker in mTracker, then records the user's profile as named user
 * properties through the Analytics instance. The values come from the User object, a string
 * resource, SharedPref fields and the CleverTap object ID. Email and phone are sent only when
 * present. A missing object ID is logged as an error instead of being sent.
 */
package com.velvonix.tictokgame.analytics.Analytics

import com.velvonix.tictokgame.analytics.R
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.getFormattedString
import com.cydeno.logger.WLogger

private inline fun Analytics.logUserDetails(user: User) {
    mTracker.forEach {
        it.setUser(user)
    }
    // Within with(instance), the unqualified logUserProperty calls resolve against that instance.
    with(instance) {
        logUserProperty("Name", user.name)
        logUserProperty("Identity", user.nickname)
        logUserProperty("language", user.countryCode)
        logUserProperty("Photo", user.promoCode)
        logUserProperty("app_type", getFormattedString(R.string.app_type))
        logUserProperty("buildRegion", "unrestricted")

        // isNullOrBlank skips both null and whitespace-only emails, so no empty Email property is
        // written.
        if (!user.email.isNullOrBlank()) {
            logUserProperty("Email", user.email)
        }
        if (user.mobileNumber.isNotBlank()) {
            logUserProperty("Phone", user.currency + user.mobileNumber)
        }

        SharedPref.instance.apply {
            logUserProperty("state", geoLocationState)
            logUserProperty("cohort", Analytics.cohort)
            logUserProperty("registeration_date", user.createdAt.toString())
            logUserProperty("ga_id", gaId)
            logUserProperty("is_superstar", user.isKycDone.toString())
            logUserProperty("location_permission_status", isLocationPermissionStatus.toString())
            logUserProperty("contact_permission_status", isContactPermissionStatus.toString())
            logUserProperty("calllog_permission_status", isCallLogPermissionStatus.toString())
            logUserProperty("is_fb_linked", user.displayName)
            logUserProperty("loyalty_tier", user.gamesWon.toString())
            logUserProperty("kyc_status", user.timeZone)
            logUserProperty("refer_count", referCount)
            logUserProperty("current_spinner_streak", currentSpinnerStreak)
            logUserProperty("avatar_id", avatarId)
            logUserProperty("install_time", installTime)
            logUserProperty("country", user.interfaceSettings.countryCode)
            logUserProperty(
                "currentInterface",
                user.interfaceSettings.getInterfaceType().type
            )
            // When CleverTapAnalytics.objectId is null, the elvis branch logs the uninstall
            // message as an error and no ct_objectId property is written.
            CleverTapAnalytics.objectId?.let {
                WLogger.Forest.tag(TAG)
                    .logVerboseMessage( AnalyticsLogUserDetails121ObjectId(it) )
                logUserProperty("ct_objectId", it)
            } ?: WLogger.Forest.tag(TAG)
                .logErrorMessage(AnalyticsLogUserDetails131Uninstall)

        }
    }
}
