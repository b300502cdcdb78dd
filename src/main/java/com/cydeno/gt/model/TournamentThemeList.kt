/*
 * Holds one tournament theme's visual settings, which are image strings, colour strings, gradient
 * string lists and a nested TowerInfo, as an immutable data class. Gson reads each field through
 * its SerializedName key, and kotlinx.serialization reads the same JSON through the Serializable
 * plugin. Parcelize lets the object travel in Android bundles and intents.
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
 * Only four properties carry SerialName, because their Kotlin names drop the "new" prefix of their
 * JSON keys, such as newTeamIconLeft for teamIconLeft; kotlinx matches every other key by property
 * name, so renaming a property changes its key. Only the two teamSelectionCardImage fields have
 * defaults, so kotlinx decoding fails when any other field is missing. TowerInfo must itself be
 * serializable and parcelable for both plugins to compile.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
@Keep
@Parcelize
data class TournamentThemeList(
    @SerializedName("themeId")
    val themeId: String,

    @SerializedName("teamName")
    val teamName: String?,

    @SerializedName("teamCardCoverImage")
    val teamCardCoverImage: String?,

    @SerializedName("notificationSlantImage")
    val notificationSlantImage: String,

    @SerializedName("notificationGradient")
val notificationGradient: ArrayList<String>,

    @SerializedName("teamCardImageLeft")
    val teamCardImageLeft: String,

    @SerializedName("teamCardImageRight")
    val teamCardImageRight: String,

    @SerializedName("teamNameColor")
    val teamNameColor: String,

    @SerialName("newTeamIconLeft")
    @SerializedName("newTeamIconLeft")
    val teamIconLeft: String,

    @SerialName("newTeamIconRight")
    @SerializedName("newTeamIconRight")
    val teamIconRight: String,

    @SerializedName("lostGradient")
    val lostGradient: ArrayList<String>,

    @SerializedName("wonGradient")
    val wonGradient: ArrayList<String>,

    @SerializedName("borderGradient")
    val borderGradient: ArrayList<String>,

    @SerializedName("smallSlantCardImage")
    val smallSlantCardImage: String,

    @SerializedName("mediumSlantImageLeft")
    val mediumSlantImageLeft: String,

    @SerializedName("mediumSlantImageRight")
    val mediumSlantImageRight: String,

    @SerialName("newBigSlantImageLeft")
    @SerializedName("newBigSlantImageLeft")
    val bigSlantImageLeft: String,

    @SerialName("newBigSlantImageRight")
    @SerializedName("newBigSlantImageRight")
    val bigSlantImageRight: String,

    @SerializedName("bigBgGradient")
    val bigBgGradient: ArrayList<String>,

    @SerializedName("unjoinedTeamIconLeft")
    val unjoinedTeamIconLeft: String,

    @SerializedName("unjoinedTeamIconRight")
    val unjoinedTeamIconRight: String,

    @SerializedName("towerInfo")
    val towerInfo: TowerInfo,

    @SerializedName("teamSelectionCardImageLeft")
    val teamSelectionCardImageLeft: String? = null,

    @SerializedName("teamSelectionCardImageRight")
    val teamSelectionCardImageRight: String? = null,
) : Parcelable
