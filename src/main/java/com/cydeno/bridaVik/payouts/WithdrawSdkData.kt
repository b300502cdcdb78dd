/*
 * Sealed hierarchy of per-SDK withdrawal launch data. Every variant carries a country code and a
 * failure message, and each subclass adds its own URL or token fields.
 */
package com.cydeno.bridaVik.payouts

sealed class WithdrawSdkData(val countryCode: String, val sdkFailureMsg: String){
    class JuspaySdkData(
        countryCode: String,
        sdkFailureMsg: String,
        val authURL: String,
        val redirectionURL: String
    ) : WithdrawSdkData(countryCode, sdkFailureMsg)

    class InaiSdkData(
        countryCode: String,
        sdkFailureMsg: String,
        val token: String,
        val sessionToken: String,
        val paymentMethodOption: String
    ) : WithdrawSdkData(countryCode, sdkFailureMsg)
}
