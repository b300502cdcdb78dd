/*
 * Returns the ISO country code of the current network as the telephony manager reports it.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class NetworkCountryProvider(private val telephonyHolder: TelephonyHolder) : () -> String {

    override fun invoke(): String {
        return telephonyHolder.telephonyManager.networkCountryIso
    }
}
