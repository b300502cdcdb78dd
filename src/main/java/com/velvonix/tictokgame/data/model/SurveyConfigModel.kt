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
    val ctaArrangement: Int
)
