/*
 * Holds two lists of strings read from the JSON keys BAR_GRADIENT_ARRAY and STROKE_GRADIENT_ARRAY
 * under other property names, readable by both Gson and kotlinx.serialization and passable through
 * a Parcel.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
class TrapeziumData(
    @SerializedName("BAR_GRADIENT_ARRAY") @SerialName("BAR_GRADIENT_ARRAY") val pathGradientArray: ArrayList<String>,
    @SerializedName("STROKE_GRADIENT_ARRAY") @SerialName("STROKE_GRADIENT_ARRAY") val highLightGradientArray: ArrayList<String>,
) : Parcelable
