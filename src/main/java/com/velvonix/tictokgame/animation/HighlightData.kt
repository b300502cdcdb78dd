/*
 * Describes the highlight part: its size, an optional value for setRemoteImage or a drawable, and
 * its elevation.
 */
package com.velvonix.tictokgame.animation

import android.graphics.drawable.Drawable
import android.util.Size

data class HighlightData(
    val size: Size,
    val backgroundWR: String? = null,
    val drawable: Drawable? = null,
    val elevation: Float = 1.0f
)
