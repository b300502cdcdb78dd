/*
 * Two rank-movement directions whose labels load from string resources when the enum initializes.
 */
package com.cydeno.leaderboard.ui.viewModel

import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.leaderboard.R

enum class RankMovedDirection(val value: String) {
    UP(getStringFromHelper(R.string.n)),
    DOWN(getStringFromHelper(R.string.b));
}
