package com.cydeno.gt

import android.app.Activity

/**
 * Opens the team tournament [tournamentId] in WWNavigatorActivity from this activity. Without the
 * selection animation the navigator shows the tournament's details (its teams screen), which is
 * what [isOpenTourneyDetailsScreen] asks for; [isFinishPreviousActivity] finishes this activity
 * once the navigator is started.
 */
fun Activity.startTournamentFromActivity(
    tournamentId: Int,
    isOpenTourneyDetailsScreen: Boolean = true,
    isFinishPreviousActivity: Boolean = false,
) {
    startTournamentFromActivity(this, tournamentId, startSelectionAnimation = !isOpenTourneyDetailsScreen)
    if (isFinishPreviousActivity) finish()
}
