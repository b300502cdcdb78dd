/*
 * Holds color strings for text, a background gradient list, and optional stroke gradient and
 * option colors, readable from JSON by Gson or kotlinx.serialization and passable between Android
 * components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import java.util.ArrayList
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(["ZE"])

@Serializable
@Parcelize
data class ColorData(
    @SerializedName("textColor") val textColor: String,
    @SerializedName("bgGradient") val bgGradient: ArrayList<String>,
    @SerializedName("bgGradientStroke") val bgGradientStroke: ArrayList<String>? = null,
    @SerializedName("optionTextColor") val optionTextColor: String? = null,
    @SerializedName("optionBgColor") val optionBgColor: String? = null,

) : Parcelable
