/*
 * Describes one survey button read from JSON, with a title, a primary flag, an integer type, and
 * optional icon, data and deep-link strings.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * SurveyButtonType.fromType maps type to an enum constant. deepLink defaults to null, so
 * kotlinx.serialization accepts JSON that lacks that key.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class SurveyButtonData(
    @SerializedName("title") val title: String,
    @SerializedName("isPrimary") val isPrimary: Boolean,
    @SerializedName("type") val type: Int,
    @SerializedName("icon") val icon: String?,
    @SerializedName("data") val data: String?,
    @SerializedName("deepLink") val deepLink: String? = null
) {
    /** The button's text (title). */
    val text: String get() = title

    /** The button's id: its type. */
    val id: Int get() = type
}
