/*
 * Pairs a user's team with its match preview, and writes into the shared player and TeamData
 * objects as soon as it is built. For an upcoming match it can also give a credit summary.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import com.cydeno.fantasyleague.enums.MatchStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class TeamPreviewResponseModel(
    val status: Int,
    val team: UserTeam,
    val teamPreview: TeamPreview,
    @Transient private val creditPointsData: CreditPointsData? = null
)  :Parcelable {

    // Gives each player its team's background and counts the players picked from each team.
    init {
        // The filter also sets isDarkBg on every player, so each player whose teamId is not team
        // A's gets team B's background.
        val teamAPlayers = team.players.filter {
            if (it.teamId  == teamPreview.teamAInfo.teamId){
                it.isDarkBg = teamPreview.teamAInfo.isDarkBg
                true
            }else{
                it.isDarkBg = teamPreview.teamBInfo.isDarkBg
                false
            }
        }

        teamPreview.teamAInfo.selectedPlayerCount = teamAPlayers.size
        // Team B gets the remainder, so 11 players with 6 from team A leaves 5 for team B.
        teamPreview.teamBInfo.selectedPlayerCount = team.players.size - teamPreview.teamAInfo.selectedPlayerCount
    }

    fun getCreditPointsData(): CreditPointsData? {
        return if (status == MatchStatus.UpComing.type){

            // Example: credits summing to 92.5 leave 7.5. creditPointsData is transient, so after
            // decoding it is null and a new summary is built on each call.
            creditPointsData ?: CreditPointsData(
                leftOverCredit = 100 - team.players.sumOf { it.credits },
                selectedPlayers = team.players.size,
                totalPlayers = teamPreview.totalPlayerCount ?: team.players.size,

            )
        }else
            null
    }

}
