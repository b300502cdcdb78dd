package com.cydeno.gt.ui.teamInfo.view

import android.content.Context
import android.content.Intent

/**
 * Opens TeamInfoActivity for the given tournament and team
 */
fun startTeamInfoActivity(
    context: Context,
    tournamentId: Int,
    fromPastTour: Boolean,
    leaderBoardTitle: String,
    teamDetailsId: Int,
    teamId: Int
) {
    val intent = Intent(context, TeamInfoActivity::class.java)
    // The extra keys mix camelCase and snake_case, so readers must use these exact strings.
    intent.putExtra("tournamentId", tournamentId)
    intent.putExtra("fromPastTour", fromPastTour)
    intent.putExtra("leaderBoard_title", leaderBoardTitle)
    intent.putExtra("team_details_id", teamDetailsId)
    intent.putExtra("teamId", teamId)
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and this intent does not add it.
    context.startActivity(intent)
}
