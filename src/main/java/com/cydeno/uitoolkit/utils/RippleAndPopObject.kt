/*
 * One press effect: an optional ripple drawable, the press scale, and the down and up durations.
 */
package com.cydeno.uitoolkit.utils

data class RippleAndPopObject(
    val rippleDrawable: Int?,
    val scaleX: Float,
    val scaleY: Float,
    val downDuration: Long,
    val upDuration: Long
)
