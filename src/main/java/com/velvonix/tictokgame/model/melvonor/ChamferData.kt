/*
 * Groups six nullable string lists named for shape gradients and start, center and end colors, and
 * uses JSON keys that match the property names for both Gson and kotlinx serialization.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Each var defaults to null, so omitted keys decode as null and the lists can be reassigned.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class ChamferData(
    @SerializedName("shapeBorderGradient")
    var shapeBorderGradient: List<String>? = null,

    @SerializedName("shapeGradient")
    var shapeGradient : List<String>? =null,

    @SerializedName("shapeBaseGradient")
    var shapeBaseGradient : List<String>? = null,

    @SerializedName("startColors")
    var startColors: List<String>? = null,

    @SerializedName("centerColors")
    var centerColors: List<String>? = null,

    @SerializedName("endColors")
    var endColors: List<String>? = null
)
