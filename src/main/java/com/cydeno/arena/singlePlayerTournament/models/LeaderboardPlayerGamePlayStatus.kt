/*
 * Maps leaderboard play states to integer codes: playing is 0, played is 1.
 */
package com.cydeno.arena.singlePlayerTournament.models

enum class LeaderboardPlayerGamePlayStatus(val status: Int) {
    PLAYING(0), PLAYED(1)
}
