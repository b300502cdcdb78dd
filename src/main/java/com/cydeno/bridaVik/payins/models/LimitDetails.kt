/*
 * Pairs a mutable, optional limit with an aggregate and a repeat-notification flag, both
 * serializable and parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LimitDetails(
    var limit: Int? = null,
    val aggregate: Int,
    val repeatNotification: Boolean
) : Parcelable
