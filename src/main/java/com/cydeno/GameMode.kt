package com.cydeno

/**
 * The app's game modes, with the same mode and serverMode numbers as the game SDK's
 * com.cydeno.corelib.GameMode.
 */
enum class GameMode(val mode: Int, val serverMode: Int) {
    NONE(-1, -1),
    BAAZI(0, 2),
    TOURNAMENTS(1, 3),
    CHALLENGE(2, 1),
    PRIVATE_TABLE(3, 4),
    MATCH_THE_SCORE(5, 3),
    INFINITE_PLAYER(6, 52),
    FREE_PLAY(8, 8),
    ARENA(9, 9),
    P2E_MODE(51, 51);

    companion object {
        fun findByMode(mode: Int): GameMode? = entries.find { it.mode == mode }

        /** The first entry with that serverMode (TOURNAMENTS for 3); NONE when there is none. */
        fun getByServerMode(serverMode: Int): GameMode = entries.find { it.serverMode == serverMode } ?: NONE
    }
}
