/*
 * Holds a ripple's size, elevation and top and end margins.
 */
package com.velvonix.tictokgame.animation

import android.util.Size

data class RippleData(
    val size: Size,
    val elevation: Float = 1f,
    val marginTop: Float = 0f,
    val marginEnd: Float = 0f,
)
