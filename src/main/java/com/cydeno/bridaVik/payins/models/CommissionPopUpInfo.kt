/*
 * Title and description for a commission popup, both required when decoding; Parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CommissionPopUpInfo(
    val title: String,
    val description: String,
) : Parcelable
