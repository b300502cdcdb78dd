package com.cydeno.fantasyleague.common

import com.cydeno.fantasyleague.model.UserTeam

interface TeamCardInterface {
    fun onCopyClick(team: UserTeam)
    /**
     * SmallTeamCard passes the team's teamId here, not an adapter position.
     */
    fun onEditClick(position: Int, team: UserTeam)
    fun onCheckBoxClick(position: Int)
    fun onCardClick(position: Int) = onItemClicked(position)

    /** A tap on the card, under the name the teams list implements. */
    fun onItemClicked(position: Int) {}
    fun onPlusClick(position: Int)
    fun onMinusClick(position: Int)
}
