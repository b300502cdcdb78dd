package com.cydeno.authentication.auth.helpers

import android.content.Context
import com.velvonix.tictokgame.perferences.SharedPref

/**
 * The ads deeplink kept for the first launch and where it came from (the launch intent, Adjust or
 * Google install referrer).
 */
class AdsDeeplinkInfo(val deeplink: String?, val openFromAdsDeeplinkParam: String?)

/**
 * The first non-empty of the saved ads deeplinks; both fields are null when none is saved.
 */
fun Context.getAdsDeeplinkInfo(): AdsDeeplinkInfo = when {
    !SharedPref.adsDeeplink.isNullOrEmpty() -> AdsDeeplinkInfo(SharedPref.adsDeeplink, "launch")
    !SharedPref.adsDeeplinkFromAdjust.isNullOrEmpty() -> AdsDeeplinkInfo(SharedPref.adsDeeplinkFromAdjust, "adjust")
    !SharedPref.adsDeeplinkFromGoogle.isNullOrEmpty() -> AdsDeeplinkInfo(SharedPref.adsDeeplinkFromGoogle, "google")
    else -> AdsDeeplinkInfo(null, null)
}

fun hasAdsDeeplink(): Boolean = !SharedPref.adsDeeplink.isNullOrEmpty() ||
    !SharedPref.adsDeeplinkFromAdjust.isNullOrEmpty() || !SharedPref.adsDeeplinkFromGoogle.isNullOrEmpty()

/**
 * Once the deeplink has been opened, it is not opened again on a later login.
 */
fun clearAdsDeeplinkPrefs() {
    SharedPref.adsDeeplink = ""
    SharedPref.adsDeeplinkFromAdjust = ""
    SharedPref.adsDeeplinkFromGoogle = ""
}
