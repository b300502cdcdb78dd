/*
 * Maps each tournament format to the integer code held in type.
 */
package com.cydeno.arena.singlePlayerTournament.data

enum class TournamentFormat(val type: Int) {
    KNOCKOUT(1), SINGLE_PLAYER_TOURNAMENT(2)
}
