/*
 * Clears the stored post-game user-education preference for the current tournament.
 */
package com.cydeno.gt.ui.teams.view

internal suspend fun TeamsFragmentNew.onCounterFinished() {
    animationPrefHelper.removePostGamePlayUserEduSharedPref(mTourDetails.tournamentId)
}
