/*
 * Wraps a decoded Response as a Parcelable so it can be passed between Android components.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@Parcelize
internal data class VerifyPaymentResponseV2(
    @JsonNames("verify_orderResult", "verify_paymentResult")
    val response: Response,
) : Parcelable
