/*
 * Parcelable, serializable holder for optional delete pop-up data, read by Gson from the
 * deletePopUpData key, null if absent.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UnlinkMode(
    @SerializedName("deletePopUpData")
    val deletePopUpData: DeletePopUpData? = null,
) : Parcelable
