package com.cydeno.leaderboard.ui.fragment

import android.os.Bundle

/**
 * Builds the detailed fragment with its id and winnings flag; the literal keys must match the
 * fragment's private constants.
 */
fun newGenericDetailedLeaderboardFragment(leaderBoardId: String, isMyWinnings: Boolean): GenericDetailedLeaderboardFragment {
    return GenericDetailedLeaderboardFragment().apply {
        arguments = Bundle().apply {
            putString("leaderboardId", leaderBoardId)
            putBoolean("isMyWinnings", isMyWinnings)
        }
    }
}
