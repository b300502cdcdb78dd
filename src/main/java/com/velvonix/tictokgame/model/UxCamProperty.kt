/*
 * Pairs an on/off flag with a string-to-string map of custom properties; the map is private to the
 * class.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature (names = ["Home"])
@Serializable
data class UxCamProperty(
    @SerializedName("isEnabled")
    val isEnabled : Boolean,
    @SerializedName("customProperties")
    private val customProperties : Map<String,String>
)
