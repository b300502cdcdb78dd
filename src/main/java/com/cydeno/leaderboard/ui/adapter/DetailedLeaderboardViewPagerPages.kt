/*
 * Fixes the pager position of each detail tab, from 0 to 2.
 */
package com.cydeno.leaderboard.ui.adapter

enum class DetailedLeaderboardViewPagerPages(val pageNumber: Int) {
    Leadeboard(0),
    PrizeBreakUp(1),
    Info(2)
}
