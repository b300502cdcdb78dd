package com.velvonix.tictokgame.utls

/** Values the app sends for the device's performance class (spinner and home config requests). */
object ApiConst {
    const val ZERO = 0
    const val ONE = 1
    const val TWO = 2

    /** Performance classes as the home config request names them (same codes as the spinner's). */
    const val HIGH_END_DEVICE = ONE
    const val MID_END_DEVICE = TWO
    const val LOW_END_DEVICE = ZERO
}
