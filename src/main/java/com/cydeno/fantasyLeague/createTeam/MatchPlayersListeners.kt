/*
 * Callback that gets the position of a changed selection.
 */
package com.cydeno.fantasyleague.createTeam

interface MatchPlayersListeners {

    fun onSelectionChanged(position: Int)
}
