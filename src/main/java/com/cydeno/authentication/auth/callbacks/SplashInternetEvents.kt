/*
 * Shows the connectivity strip for an InternetInfo state, or hides it.
 */
package com.cydeno.authentication.auth.callbacks

sealed class SplashInternetEvents {

    data class ShowInternetStrip(val internetInfo: InternetInfo) : SplashInternetEvents()

    data object HideInternetStrip:  SplashInternetEvents()
}
