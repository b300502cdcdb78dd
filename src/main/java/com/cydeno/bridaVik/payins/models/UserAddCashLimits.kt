/*
 * Holds a user's add-cash limits for daily, weekly and monthly periods, each as LimitDetails.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class UserAddCashLimits(
    val daily: LimitDetails,
    val monthly: LimitDetails,
    val weekly: LimitDetails
) : Parcelable
