/*
 * Maps integer tournament status codes to statuses, with UNKNOWN as the fallback.
 */
package com.cydeno.arena.singlePlayerTournament.data

enum class TournamentStatusV2(val tournamentStatusCode: Int) {
    UNKNOWN(-1),
    UPCOMING(0),
    ENTRY_CLOSED(1),
    CANCELLED(2),
    ONGOING(3),
    FINISHED(4),
    GAMEPLAY_ENTRY_CLOSED(5),
    GENERATING_RESULT(6);

    companion object {
        fun fromCode(code: Int): TournamentStatusV2 {
            // Scans every entry, so a code that matches none, such as 7, returns UNKNOWN instead
            // of throwing.
            return values().firstOrNull { it.tournamentStatusCode == code } ?: UNKNOWN
        }
    }
}
