/*
 * Device location that Gson reads and writes under upper-case keys.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so other code sees them only through Gson or the generated equals,
 * hashCode and toString.
 */
data class Location (
    @SerializedName("LAT")
    private var lat:Double ,
    @SerializedName("LON")
    private var lon:Double ,
    @SerializedName("IS_MOCKED")
    private val isMocked:Boolean ,
    @SerializedName("ACCURACY")
    private val accuracyType : String
)
