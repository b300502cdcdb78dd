/*
 * Names the screen hosting ActiveLeaderboardAdapter; only the central screen changes card width.
 */
package com.cydeno.leaderboard.ui.adapter

enum class ActiveLeaderboardAdapterSource {
    ACTIVE_LEADERBOARD_SCREEN, CENTRAL_LEADERBOARD_SCREEN
}
