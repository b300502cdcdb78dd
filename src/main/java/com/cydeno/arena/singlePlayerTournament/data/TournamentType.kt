/*
 * Maps each tournament type to an integer code from 1 to 3.
 */
package com.cydeno.arena.singlePlayerTournament.data

enum class TournamentType(val type: Int) {
    KNOCKOUT(1), MULTI_ENTRY_SPT(2), SINGLE_ENTRY_SPT(3)
}
