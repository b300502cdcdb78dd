/*
 * Holds a card's background and stroke gradients as int arrays, plus a theme colour string.
 */
package com.velvonix.tictokgame.checkinFeature.views.utils

data class CardConfig(
    val backgroundGradient: IntArray,
    val strokeBackgroundGradient: IntArray,
    val themeColor: String
)
