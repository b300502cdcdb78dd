/*
 * Callbacks through which a contest card reports joined-teams toggles, team taps and other card
 * actions; only the toggle pair has default bodies.
 */
package com.cydeno.fantasyleague.common.cards.contest

import com.cydeno.fantasyleague.contest.InfoPopUp
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData

interface JoinedTeamsInterface {
    /**
     * Forwards its arguments by position, so contestPosition arrives as teamId and showTeams as
     * isSelected.
     */
    fun onTeamsToggled(posInRVList: Int, contestPosition: Int, showTeams: Boolean, selectedPosition: Int) =
        onTeamSelectionChanged(posInRVList, contestPosition, showTeams, selectedPosition)

    /** The same toggle, under the name the contest details screen implements. */
    fun onTeamSelectionChanged(position: Int, teamId: Int, isSelected: Boolean, index: Int) {}

    fun onPositionSelected(selectedPosition: Int)

    fun onAmountClicked(position: Int, amountData: FantasyAmountData, amountValueString: Int)

    fun onTeamClicked(position: Int, teamId: Int, selectedPosition: Int)

    fun onInfoClicked(position: Int, infoPopUp: InfoPopUp)
}
