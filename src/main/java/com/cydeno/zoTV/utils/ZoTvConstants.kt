package com.cydeno.zoTV.utils

import com.velvonix.tictokgame.utils.dpToPx

/** Fixed values the TV screens share. */
object ZoTvConstants {
    /** Sizes in pixels, converted from dp with the display density when first read. */
    object Dimens {
        val DP_2: Float by lazy { 2f.dpToPx() }
    }
}
