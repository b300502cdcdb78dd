/*
 * Holds the serializable withdraw SDK fields and converts them into either the Inai or the Juspay
 * WithdrawSdkData variant.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

@Serializable
data class GenericWithdrawSdkData(
    val sdkFailureMsg: String,
    val countryCode: String,
    val token: String? = null,
    val sessionToken: String? = null,
    val paymentMethodOption: String? = null,
    val authURL: String? = null,
    val redirectionURL: String? = null,
) {
    /**
     * Null optional fields become empty strings; countryCode is passed before sdkFailureMsg,
     * reversing the declaration order here.
     */
    fun toInaiSdkData() = WithdrawSdkData.InaiSdkData(countryCode, sdkFailureMsg, token.orEmpty(), sessionToken.orEmpty(), paymentMethodOption.orEmpty())
    /**
     * Uses only authURL and redirectionURL, ignoring the token fields.
     */
    fun toJuspaySdkData() = WithdrawSdkData.JuspaySdkData(countryCode, sdkFailureMsg, authURL.orEmpty(), redirectionURL.orEmpty())
}
