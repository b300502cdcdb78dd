package com.cydeno.arena.data

/**
 * The status tournament/status answers for a tournament whose start has passed: ONGOING sends the
 * player straight into the game, CANCELLED shows the cancelled state, and ERROR (also what the
 * app posts itself when the call fails) fetches the details again.
 */
enum class TournamentOutputStatus(val type: Int) {
    ONGOING(1),
    CANCELLED(2),
    ERROR(3);

    companion object {
        fun fromType(type: Int): TournamentOutputStatus? = entries.firstOrNull { it.type == type }
    }
}
