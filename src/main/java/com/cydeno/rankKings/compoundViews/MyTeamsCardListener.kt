/*
 * Declares six no-result callbacks for two clicks, three position selections and one position rank
 * change with an Int.
 */
package com.cydeno.rankKings.compoundViews

interface MyTeamsCardListener {

    fun onCardClick()

    fun onViewAllClick()

    fun onTeamSelected(position: Int)

    fun onTeamRankChanged(position: Int, increased: Int)

    fun onMatchSelected(position: Int)

    fun onPlayerSelected(position: Int)
}
