/*
 * A sealed set of detailed-leaderboard events whose only case, StopListLoading, carries no data.
 */
package com.cydeno.leaderboard.ui.viewModel

sealed class DetailedLeaderboardEvents {
    object StopListLoading: DetailedLeaderboardEvents()

}
