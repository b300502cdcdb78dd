/*
 * Maps each pass kind to optional color and border resource ids plus a three-color gradient, and
 * looks kinds up by ordinal.
 */
package com.velvonix.tictokgame.data.model

import com.velvonix.tictokgame.utils.getColorCompat
import com.zoplay.entertainment.R

enum class ZoPassType(
    val color: Int?,
    val border: Int?,
    val gunShapeGradient: IntArray
) {
    /**
     * Each gradient array calls getColorCompat when the enum class is first initialized, so
     * whatever that call needs must be ready before any ZoPassType is touched.
     */
    TRIAL(
        R.color.kit_aragon_blue, R.color.kit_aragon_blue_2, intArrayOf(
            getColorCompat(R.color.kit_dark_violet_10),
            getColorCompat(R.color.kit_purple_haze),
            getColorCompat(R.color.kit_light_violet_3)
        )
    ),
    ACTIVE(
        R.color.kit_green_lime, R.color.kit_green_lime_2, intArrayOf(
            getColorCompat(R.color.kit_dark_violet_10),
            getColorCompat(R.color.kit_light_purple_13),
            getColorCompat(R.color.kit_light_violet_3)
        )
    ),
    UNPURCHASED(
        null, null, intArrayOf(
            getColorCompat(R.color.kit_midnight_velvet),
            getColorCompat(R.color.kit_crystalline),
            getColorCompat(R.color.kit_royal_crown)
        )
    );

    companion object {
        /**
         * Any ordinal outside 0..2 falls back to UNPURCHASED. For example, 1 gives ACTIVE, while 5
         * or -1 gives UNPURCHASED. Reordering the entries changes what every stored ordinal means.
         */
        fun fromOrdinal(i: Int) = ZoPassType.entries.firstOrNull { it.ordinal == i } ?: ZoPassType.UNPURCHASED
    }
}
