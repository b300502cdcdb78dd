/*
 * Maps an integer location type to TOP or BOTTOM with an optional animation style; null or unknown
 * types give TOP.
 */
package com.velvonix.tictokgame

import androidx.annotation.StyleRes
import com.velvonix.tictokgame.core.R

enum class TopPopupLocation(val type: Int, @StyleRes val animStyle: Int?) {
    BOTTOM(1, null),
    TOP(2, R.style.n);

    companion object {
        fun fromType(integer: Int?): TopPopupLocation {
            return entries.firstOrNull { integer != null && it.type == integer
            } ?: TOP
        }
    }
}
