package com.cydeno.leaderboard.ui.fragment

import android.os.Bundle

/**
 * Creates the info fragment with the id, which may be null, stored under the fragment's key.
 */
fun newGenericLeaderboardInfoFragment(leaderboardId: String?): GenericLeaderboardInfoFragment {
    return GenericLeaderboardInfoFragment().apply {
        this.arguments = Bundle().apply {
            putString("leaderboardId", leaderboardId)
        }
    }
}
