/*
 * A practice-mode record (id, name, description, numeric difficulty, single-player flag, image,
 * optional supported formats) that Gson maps by key name, kotlinx.serialization handles via
 * @Serializable, and Parcelize makes passable between Android components; image defaults to empty
 * and supportedFormats to null.
 */
package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx annotations coexist here, so any renamed or added field needs both kept in
 * step.
 */
@KotlinXMigrationFeature(names = ["StaticGames"])
@Serializable
@Parcelize
data class BaaziPracticeModeInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("difficulty") val difficulty: Int,
    @SerializedName("isSinglePlayer") val isSinglePlayer: Boolean,
    @SerializedName("image") val image: String = "",
    @SerializedName("supportedFormats") val supportedFormats: List<String>? = null
) : java.io.Serializable, Parcelable
