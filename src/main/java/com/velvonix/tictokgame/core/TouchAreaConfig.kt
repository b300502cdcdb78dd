/*
 * Holds four pixel amounts, one for each side, and each defaults to zero.
 */
package com.velvonix.tictokgame.core

import androidx.annotation.Px

data class TouchAreaConfig(
    @Px val increaseTopBy: Int=0,
    @Px val increaseBottomBy: Int=0,
    @Px val increaseLeftBy: Int=0,
    @Px val increaseRightBy: Int=0
)
