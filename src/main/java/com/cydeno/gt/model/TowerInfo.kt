/*
 * Holds styling data for a tower view: a tower image, a team-name background image, and colors and
 * gradient color lists for a bottom panel. It can be read from JSON by Gson or kotlinx
 * serialization and passed between Android components as a Parcelable.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only towerImageUrl and teamNameBgImage carry both name annotations, since their JSON keys differ
 * from the property names; every other key equals its property name, so both libraries read the
 * same keys.
 */
@Keep
@KotlinXMigrationFeature(["WorldWar"])
@Serializable
@Parcelize
data class TowerInfo(

    @SerializedName("newTowerImg")
    @SerialName("newTowerImg")
    val towerImageUrl: String,

    @SerializedName("bottomBorderColor")
    val bottomBorderColor: String,

    @SerializedName("bottomDepthGradient")
    val bottomDepthGradient: ArrayList<String>,

    @SerializedName("bottomBgGradient")
    val bottomBgGradient: ArrayList<String>,

    @SerializedName("teamNameBgImg")
    @SerialName("teamNameBgImg")
    val teamNameBgImage: String,

    @SerializedName("bottomBtnBgGradient")
    val bottomBtnBgGradient: ArrayList<String>,

    @SerializedName("bottomBtnBorderColor")
    val bottomBtnBorderColor: String,

    @SerializedName("bottomTeamTitleColor")
    val bottomTeamTitleColor: String,

    @SerializedName("bottomChamferGradient")
    val bottomChamferGradient: ArrayList<String>,

) : Parcelable
