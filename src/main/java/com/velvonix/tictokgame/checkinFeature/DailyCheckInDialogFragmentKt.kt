/*
 * Holds a two-stop purple gradient whose colors are resolved from color resources when this
 * top-level value initializes.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.utils.getColorCompat
import com.zoplay.entertainment.R

val purpleGradientColors =
    intArrayOf(
        R.color.kit_purple_11.getColorCompat(),
        R.color.kit_purple_10.getColorCompat()
    )
