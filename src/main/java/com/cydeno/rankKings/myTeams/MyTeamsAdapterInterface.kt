/*
 * Callbacks from team cards to the screen that hosts them. The first five have empty default
 * bodies, so implementers can skip them, while the edit, copy, buy-more and warning callbacks must
 * be implemented.
 */
package com.cydeno.rankKings.myTeams

import com.cydeno.rankKings.model.TeamsDataObject

interface MyTeamsAdapterInterface {
    fun onCardClick() {}
    fun onViewAllClick() {}
    fun onTeamSelected(data: TeamsDataObject) {}
    fun onMatchSelected(data: TeamsDataObject) {}
    fun onPlayerSelected(data: TeamsDataObject) {}
    fun onEditTeam(teamsDataObject: TeamsDataObject)
    fun onCopyTeam(teamsDataObject: TeamsDataObject)
    fun onBuyMoreEntries(teamsDataObject: TeamsDataObject)
    fun showEntryWarning()
    fun showLockedWarning()
}
