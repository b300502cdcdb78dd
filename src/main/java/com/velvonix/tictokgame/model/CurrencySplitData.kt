/*
 * Holds an optional primary value of any type and an optional secondary double, which can be
 * passed between Android components as a Parcelable and read from JSON.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

/**
 * Parcelize writes the primary value as a raw value, so its runtime type must be one that a Parcel
 * can write.
 */
@Serializable
@Parcelize
data class CurrencySplitData<T>(
    @SerializedName("primaryValue")
    val primaryValue: @RawValue T? = null,

    @SerializedName("secondaryValue")
    val secondaryValue: Double? = null,
) : Parcelable{}
