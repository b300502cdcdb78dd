/*
 * Serializable match and team id pair extending BaseErrorModel; the Gson names equal the property
 * names, and both ids default to zero.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
data class UserTeamSelected(
    @SerializedName("matchId") private var matchId: Int = 0,
    @SerializedName("teamId") private var teamId: Int = 0
) : BaseErrorModel()
