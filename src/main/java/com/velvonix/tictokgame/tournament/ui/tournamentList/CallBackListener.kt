/*
 * Lets a hosted screen ask its host to pop the fragment back stack.
 */
package com.velvonix.tictokgame.tournament.ui.tournamentList

interface CallBackListener {
    fun popBackStack()
}
