/*
 * Waits 1.2 seconds, then asks the teams view model to fetch the team API response.
 */
package com.cydeno.gt.ui.teams.view

import kotlinx.coroutines.delay

internal suspend fun TeamsFragmentNew.fetchTeamsAfterDelay() {
    delay(1200L)
    teamsViewModel.fetchTeamApiResponse()
}
