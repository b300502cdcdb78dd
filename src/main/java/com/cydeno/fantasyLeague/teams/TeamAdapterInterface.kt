/*
 * Callbacks the teams adapter sends to its host: selection changes, the credit summary, team
 * clicks and messages to show.
 */
package com.cydeno.fantasyleague.teams

import com.cydeno.fantasyleague.model.UserTeam

interface TeamAdapterInterface {
    fun onAllTeamsSelected(isAllSelected: Boolean)
    fun onTeamSelectionChanged(isSelected: Boolean)
    fun updateSelectionSummary(totalCount: Int, balanceCount: Int)
    fun onItemClicked(position: Int)
    fun onTeamClicked(userTeam: UserTeam)
    fun onTeamChanged(position: Int, userTeam: UserTeam)
    fun showMessage(message: String)
}
