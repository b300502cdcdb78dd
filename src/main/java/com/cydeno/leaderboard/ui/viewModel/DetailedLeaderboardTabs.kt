/*
 * Three detailed-leaderboard tabs, each storing a string resource id in value.
 */
package com.cydeno.leaderboard.ui.viewModel

import com.cydeno.leaderboard.R

enum class DetailedLeaderboardTabs(val value: Int) {
    LEADERBOARD(R.string.e),
    PRIZE_BREAKUP(R.string.i),
    INFO(R.string.c)
}
