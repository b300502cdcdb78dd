/*
 * Builds a GenericLeaderboardPrizeBreakupFragment that carries the leaderboard id under the
 * "leaderboardId" argument key.
 */
@file:JvmName("GenericLeaderboardPrizeBreakupFragmentKt")

package com.cydeno.leaderboard.ui.fragment

import android.os.Bundle

fun newGenericLeaderboardPrizeBreakupFragment(leaderboardId: String?): GenericLeaderboardPrizeBreakupFragment = GenericLeaderboardPrizeBreakupFragment().apply {
    arguments = Bundle().apply {
        putString("leaderboardId", leaderboardId)
    }
}
