/*
 * Holds a survey dialog's configuration, decoded from JSON through either Gson's or
 * kotlinx.serialization's annotations. The trailing getters expose stored fields under other names
 * without adding serialized data.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class SurveyConfigModel(
    @SerializedName("surveyId")
    val surveyId: String,
    @SerializedName("isMandatory")
    val isMandatory: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("cta")
    @SerialName("cta")
    val ctaList: ArrayList<SurveyButtonData>,
    @SerializedName("ctaArrangment")
    @SerialName("ctaArrangment")
    val ctaArrangement: Int,
    @SerializedName("surveyUrl")
    val surveyUrl: String = ""
) {
    /** The dialog's buttons (cta). */
    val buttons: ArrayList<SurveyButtonData> get() = ctaList

    /** The dialog's text (body). */
    val description: String get() = body

    /** How the buttons are laid out (ctaArrangment). */
    val buttonArrangement: Int get() = ctaArrangement
}
