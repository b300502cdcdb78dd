/*
 * Defines three difficulty levels, each with a numeric code, a start and end colour pair and
 * relative asset paths for an icon and a title background, and lets callers look a level up by its
 * code.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import androidx.annotation.ColorRes
import com.cydeno.baazi.R

enum class DifficultyLevel(
    val level: Int,
    @ColorRes val backgroundResStartColor: Int,
    @ColorRes val backgroundResEndColor: Int,
    val iconRes: String,
    val titleBackground: String
) {
    EASY(
        0,
        R.color.g0,
        R.color.z0,
        "no_land_support/ic_opponent_freeplay_easy.png",
        "no_land_support/bg_level_freeplay_easy.png"
    ),
    MEDIUM(
        1,
        R.color.A0,
        R.color.d,
        "no_land_support/ic_opponent_freeplay_medium.png",
        "no_land_support/bg_level_freeplay_medium.png"
    ),
    HARD(
        2,
        R.color.h0,
        R.color.n,
        "no_land_support/ic_opponent_freeplay_hard.png",
        "no_land_support/bg_level_freeplay_hard.png"
    );

    companion object {
        /**
         * first throws NoSuchElementException for null or any code other than 0, 1 or 2, while
         * fromLevel(1) returns MEDIUM.
         */
        fun fromLevel(level: Int?): DifficultyLevel =
            values().first { it.level == level }
    }
}
