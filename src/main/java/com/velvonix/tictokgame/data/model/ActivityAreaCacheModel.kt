/*
 * Pairs an integer id with a nullable ActivityAreaModel, which can be written to a Parcel or
 * through Gson or kotlinx serialization.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ActivityAreaCacheModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("data")
    val data: ActivityAreaModel?
) : Parcelable
