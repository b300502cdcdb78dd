/*
 * Maps the top three ranks to badge image URLs and color resources; other ranks get no badge.
 */
package com.cydeno.leaderboard.utils

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.buildAppDrawableUrl

object ParticipantUtils {
    fun getBadgeIcon(rank: Int): String? {
        return when (rank) {
            1 -> buildAppDrawableUrl("no_land_support/ic_badge_1.png")
            2 -> buildAppDrawableUrl("no_land_support/ic_badge_2.png")
            3 -> buildAppDrawableUrl("no_land_support/ic_badge_3.png")
            else -> null
        }
    }

    /**
     * Ranks outside 1 to 3, including 0 or negatives, return -1 instead of a resource id.
     */
    fun getBadgeColor(rank: Int): Int {
        return when (rank) {
            1 -> R.color.m1
            2 -> R.color.k3
            3 -> R.color.J
            else -> -1
        }
    }
}
