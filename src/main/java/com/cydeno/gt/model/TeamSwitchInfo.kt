/*
 * Carries team switch display texts, a fee string and two Long values as one record that Gson,
 * kotlinx.serialization and Android parcels can all carry, each JSON key matching its property
 * name.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only userEducation has a default, null, so every other field must be given when this is built in
 * Kotlin.
 */
@Parcelize
@Serializable
@KotlinXMigrationFeature(names = ["WorldWar"])
data class TeamSwitchInfo(
    @SerializedName("teamSwitchText") val teamSwitchText: String,
    @SerializedName("teamSwitchSubText") val teamSwitchSubText: String,
    @SerializedName("teamSwitchFee") val teamSwitchFee: String,
    @SerializedName("disableTeamSwitch") val disableTeamSwitch: Long,
    @SerializedName("enableTeamSwitch") val enableTeamSwitch: Long,
    @SerializedName("userEducation") val userEducation: UserEducation? = null
) : Parcelable
