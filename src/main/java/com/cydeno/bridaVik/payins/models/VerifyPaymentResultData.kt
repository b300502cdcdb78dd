/*
 * Carries a verification outcome as optional success, pending or failure data.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VerifyPaymentResultData(
    val successData: SuccessData? = null,
    val pendingData: PendingData? = null,
    val failureData: FailureData? = null
) : Parcelable
