/*
 * Callbacks that report player additions, removals and moves by adapter position.
 */
package com.cydeno.rankKings.createTeam

interface CreateTeamPlayerAdapterListener {

    fun onPlayerAdded(position: Int, count: Int)

    fun onPlayerRemoved(pos: Int)

    fun onPlayerMoved(from: Int, to: Int)
}
