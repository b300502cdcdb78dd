/*
 * Holds one signup benefit entry, carrying both kotlinx and Gson annotations with matching keys,
 * and is Parcelable so it can travel in a Bundle.
 */
package com.velvonix.tictokgame.signupAnimation.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BenefitsListData(
    @SerializedName("type") val type: Int,
    @SerializedName("prize") val prize: Double,
    @SerializedName("description") val description: String
) : Parcelable
