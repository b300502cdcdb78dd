package com.cydeno.fantasyleague.createTeam

import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R

// An Internal UI Model
 data class TopAreaUiModel(
    val toolbarTitle: String,
    val startTime: Long,
    var title: String,
    val teamA: TeamsData,
    val teamB: TeamsData,
    var maxPlayerCount:Int,
    var userTeamTotalCredits: Double,
    var totalSelectedCount:Int,
    val backgroundUrl: String
){
    companion object {
        /**
         * Creates a copy of TeamsData for use in a UI model,
         * with the player count left at its default.
         */
        fun copyTeamData(data: TeamsData): TeamsData {
            // Leaving out selectedPlayerCount resets it to 0, so any count on the response object
            // never reaches the UI model. The gradient list is passed by reference, not copied.
            return TeamsData(
                teamId = data.teamId,
                name = data.name,
                logoUrl = data.logoUrl,
                imageStrokeGradient = data.imageStrokeGradient,
                isDarkBg = data.isDarkBg
            )
        }

        /**
         * Maps the entire API response to our internal UI model.
         * This function builds a new, clean object for the ViewModel to manage.
         */
        fun fromResponseModel(model: CreateTeamResponseModel): TopAreaUiModel {
            // totalSelectedCount starts at 0 to match the reset team counts. The title fills
            // maxPlayerCount into the string resource.
            return TopAreaUiModel(
                toolbarTitle = model.title,
                startTime = model.startTime,
                title = getStringFromHelper(R.string.t0, model.maxPlayerCount),
                teamA = copyTeamData(model.teamA),
                teamB = copyTeamData(model.teamB),
                maxPlayerCount = model.maxPlayerCount,
                userTeamTotalCredits = model.userTeamTotalCredits,
                totalSelectedCount = 0,
                backgroundUrl = model.createTeamBackgroundImageUrl,
            )
        }
    }
}
