/*
 * Pairs an integer id with optional cached filter data for storage and transfer.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Gson keys match property names, so both serializers read "id" and "data".
 */
@Serializable
@Parcelize
data class FilterDataCacheModel(
    @SerializedName("id")
    val id: Int,

    @SerializedName("data")
    val data: FilterCacheModel?
) : Parcelable
