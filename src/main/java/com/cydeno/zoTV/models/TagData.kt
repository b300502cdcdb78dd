/*
 * Holds a tag's raw styling fields and turns them into color ints when it is built. The border
 * gradient and background lists go through resolveColors with a two-zero fallback. The text color
 * string is parsed, and the vc resource color is used when it is null or empty.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.utils.resolveColors

/**
 * Only the six constructor fields take part in equals, hashCode and copy; the derived colors are
 * recomputed by the initializers on each construction.
 */
data class TagData(
    val title: String? = null,
    val icon: String? = null,
    val borderGradient: List<String>? = null,
    val backgroundColor: List<String>? = null,
    val textColor: String? = null,
    val showCydenoLottie:Boolean?=null
) {

    // Resolved border gradient colors
    val borderGradientColors: IntArray =
        resolveColors(
            list = borderGradient?.toArrayList(),
            defaultColors = intArrayOf(
                0,
                0
            )
        )

    // Resolved background colors
    val backgroundColors: IntArray =
        if (backgroundColor.isNullOrEmpty()) intArrayOf(
            0,
            0
        )
        else resolveColors(
            list = backgroundColor?.toArrayList(),
            defaultColors = intArrayOf(
                0,
                0
            )
        )

    // Resolved text color
    val textColorValue: Int =
        if (textColor.isNullOrEmpty()) R.color.vc.getFormattedText().parseColorOrDefault()
        else textColor.parseColorOrDefault()

    /** Whether the tag's Lottie plays. */
    val showLottie: Boolean? get() = showCydenoLottie

    /**
     * Returns the text color already resolved at construction, so no parsing happens per call.
     */
    fun getTextColorInt(): Int = textColorValue
}
