/*
 * Pairs each active-button variant with two colour-resource arrays, one for the outline stroke and
 * one for the background gradient, so a caller picks a variant and reads both arrays together.
 */
package com.cydeno.uitoolkit.ui

import androidx.annotation.ColorRes
import com.cydeno.uitoolkit.R

enum class ActiveButtonColorProperties(
    @ColorRes val strokeColors: IntArray,
    @ColorRes val bgGradientColors: IntArray
) {
    ORIGINAL(
        strokeColors = intArrayOf(
            R.color.m4,
            R.color.y4
        ),
        bgGradientColors = intArrayOf(
            R.color.x4,
            R.color.p3
        )
    ),
    FREE_TICKET(
        strokeColors = intArrayOf(
            R.color.J5,
            R.color.K2
        ),
        bgGradientColors = intArrayOf(
            R.color.z,
            R.color.q7
        )
    )
}
