/*
 * Serializable and Parcelable data carrying an amount, service type, flow type, and a pass id and
 * source that may be null.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PayMethodRequestNew(
    val amount: Double,
    val serviceType: String,
    val flowType: Int,
    val passId: String?,
    val source: String?
): Parcelable
