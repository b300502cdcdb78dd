/*
 * Builds the home fragment with its game id stored in the arguments bundle.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew

import android.os.Bundle

fun newInstance(gameId: Int): EsportsTournamentHomeFragment {
    return EsportsTournamentHomeFragment().apply {
        arguments = Bundle().apply {
            putInt("game_id", gameId)
        }
    }
}
