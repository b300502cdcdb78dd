/*
 * Groups the optional inputs for one ghost view's animations; every field defaults to null.
 */
package com.velvonix.tictokgame.animation

data class LayoutData(
    val lottieData: LottieData? = null,
    val shimmerData: ShimmerData? = null,
    val highlightData: HighlightData? = null,
    val rippleData: RippleData? = null
)
