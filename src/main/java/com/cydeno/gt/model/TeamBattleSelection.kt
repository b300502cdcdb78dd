/*
 * Holds a team-battle selection payload that either Gson or kotlinx serialization can read from
 * JSON, and that can pass between Android components as a Parcelable; every field has a default,
 * so absent keys leave empty lists, zero, false or empty strings.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(["WorldWar"])
@Parcelize
@Serializable
data class TeamBattleSelection (
    @SerializedName("teams")
    var teams: MutableList<TeamList> = mutableListOf(),
    @SerializedName("teamAllotted")
    var teamAllotted: Int = 0,
    @SerializedName("selectionTime")
    var selectionTime: Long = 0L,
    @SerializedName("isBonusGame")
    val isBonusGame: Boolean = false,
    @SerializedName("description")
    @SerialName("description")
    val desc: String = "",
    @SerializedName("skipInitialAnimation")
    val skipInitialAnimation : Boolean = false,
    @SerializedName("isFinalShimmerToRun")
    val isFinalShimmerToRun : Boolean = false,
    @SerializedName("teamSelectionType")
    val teamSelectionType : String = "",
    @SerializedName("userEducation")
    val userEducation: List<UserEducationModel>? = null
) : BaseErrorModel(), Parcelable
