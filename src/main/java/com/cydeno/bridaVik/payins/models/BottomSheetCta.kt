/*
 * Bottom-sheet button data that is both serializable and Parcelable, so it can be decoded and
 * passed between Android components.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BottomSheetCta(
    val text: String,
    val type: Int,
    val deeplink: String? = null,
    val loadingTime: Long? = null,
) : Parcelable
