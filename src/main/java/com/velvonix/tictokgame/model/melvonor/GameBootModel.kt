package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.TopBarIconData

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The boots of a game (config_service/baazi/boots): the base model's boots and settings, and the
 * six properties below. It is decoded by kotlinx serialization, as the tabs model is, so every
 * value the response leaves out keeps its default. bootListTitle has no default, so it must
 * always be supplied, while the other five default to null.
 */
@ExperimentalSerializationApi
@Serializable
@SuppressLint("UnsafeOptInUsageError")
class GameBootModel(
    @SerializedName("carouselData")
    var carouselData: CarouselData? = null,
    @SerializedName("gameVideoData")
    var gameVideoData: GameVideoData? = null,
    @SerializedName("bootListTitle")
    val bootListTitle: String,
    @SerializedName("shapeBorderGradient")
    var shapeBorderGradient : List<String>? = null,
    @SerializedName("shapeGradient")
    var shapeGradient :  List<String>? = null,
    @SerializedName("shapeBaseGradient")
    var shapeBaseGradient :  List<String>? = null,
) : GameBootBaseModel() {



    // Compares only the six properties declared here and never calls the superclass equals. Two
    // models that differ only in base fields such as boots or rgNudge are therefore equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameBootModel) return false

        if (carouselData != other.carouselData) return false
        if (gameVideoData != other.gameVideoData) return false
        if (bootListTitle != other.bootListTitle) return false
        if (shapeBorderGradient != other.shapeBorderGradient) return false
        if (shapeGradient != other.shapeGradient) return false
        if (shapeBaseGradient != other.shapeBaseGradient) return false

        return true
    }

    // Hashes the same six fields as equals, so equal models hash alike, and a null field adds 0. A
    // field added to one method must be added to the other.
    override fun hashCode(): Int {
        var result = (carouselData?.hashCode() ?: 0)
        result = 31 * result + (gameVideoData?.hashCode() ?: 0)
        result = 31 * result + bootListTitle.hashCode()
        result = 31 * result + (shapeBorderGradient?.hashCode() ?: 0)
        result = 31 * result + (shapeGradient?.hashCode() ?: 0)
        result = 31 * result + (shapeBaseGradient?.hashCode() ?: 0)
        return result
    }

    // Prints only the fields declared here.
    override fun toString(): String {
        return "GameBootModel(carouselData=$carouselData, gameVideoData=$gameVideoData, bootListTitle=$bootListTitle, shapeBorderGradient=$shapeBorderGradient, shapeGradient=$shapeGradient, shapeBaseGradient=$shapeBaseGradient)"
    }
}
