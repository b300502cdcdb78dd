/*
 * Holds five required strings as one kotlinx-serializable value; decoding fails if any field is
 * missing.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class InaiSdkData(
    val token: String,
    val sessionToken: String,
    val countryCode: String,
    val paymentMethodOption: String,
    val sdkFailureMsg: String
)
