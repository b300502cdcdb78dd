/*
 * Sealed set of failure cases, so a when over them can be exhaustive without an else branch.
 * UrlBlocked carries five display strings, DirectGuestAuthenticationFailed carries a
 * GuestLoginFailureType, and the three objects carry no data.
 */
package com.cydeno.authentication.ui.activity

sealed class AppStartFailCase {

    data class UrlBlocked(val title: String,
                          val desc: String,
                          val csData: String,
                          val primaryButtonText: String,
                          val secondButtonText: String
    ) : AppStartFailCase()

    data object FONT_LOAD_FAILED : AppStartFailCase()
    data object APP_LAUNCH_CONFIG_FAILED : AppStartFailCase()
    data class DirectGuestAuthenticationFailed(val guestLoginFailureButton: GuestLoginFailureType) : AppStartFailCase()
    data object DEFAULT_FAILED_HANDLING : AppStartFailCase()
}
