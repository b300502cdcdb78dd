/*
 * Pairs a size and a ShimmerDrawable with an elevation that defaults to 1.
 */
package com.velvonix.tictokgame.animation

import android.util.Size
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable

data class ShimmerData(
    val size: Size,
    val shimmerDrawable: ShimmerDrawable,
    val elevation: Float = 1f,
)
