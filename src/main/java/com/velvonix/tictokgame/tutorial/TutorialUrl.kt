/*
 * Holds tutorial settings decoded from JSON, with every field nullable and defaulting to null so
 * absent keys decode without failing. Parcelable and java.io.Serializable let instances travel
 * between Android components.
 */
package com.velvonix.tictokgame.tutorial

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property carries both a kotlinx SerialName and a Gson SerializedName, and the two must name
 * the same key so either library maps the payload identically.
 */
@KotlinXMigrationFeature(["StaticGames"])
@Serializable
@Parcelize
data class TutorialUrl(
    @SerialName("count")
    @SerializedName("count")
    val tutorialCount: Int? = null,
    @SerialName("fileExt")
    @SerializedName("fileExt")
    val tutorialFileExtension: String? = null,
    @SerialName("fileName")
    @SerializedName("fileName")
    val tutorialFileName: String? = null,
    @SerialName("urlHost")
    @SerializedName("urlHost")
    val tutorialUrlHost: String? = null,
    @SerialName("howToPlayUrl")
    @SerializedName("howToPlayUrl")
    val howToPlayUrl: String? = null,
    @SerialName("displayRulesOnPageList")
    @SerializedName("displayRulesOnPageList")
    val displayRulesOnPageList: ArrayList<Int>? = null
): java.io.Serializable, Parcelable
