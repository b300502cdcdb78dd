/*
 * Builds a GenericLeaderboardListFragment whose arguments carry the leaderboard id and my-winnings
 * flag, and holds a shared, mutable sessionIds list.
 */
@file:JvmName("GenericLeaderboardListFragmentKt")

package com.cydeno.leaderboard.ui.fragment

import android.os.Bundle

@JvmField
val sessionIds = arrayListOf<Int>()

fun newGenericLeaderboardListFragment(
    leaderboardId: String?,
    isMyWinnings: Boolean,
): GenericLeaderboardListFragment = GenericLeaderboardListFragment().apply {
    arguments = Bundle().apply {
        putString("leaderboardId", leaderboardId)
        putBoolean("isMyWinnings", isMyWinnings)
    }
}
