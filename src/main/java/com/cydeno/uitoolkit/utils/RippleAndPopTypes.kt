/*
 * Named press-effect presets, each wrapping one RippleAndPopObject: the card presets shrink to 95%
 * or 90% with no ripple, smallCtaClick adds a ripple drawable, and all use 80 down and 160 up.
 */
package com.cydeno.uitoolkit.utils

import com.cydeno.uitoolkit.R

enum class RippleAndPopTypes(val value: RippleAndPopObject) {
    bigCardClick(RippleAndPopObject(
        rippleDrawable = null,
        scaleX = 0.95f,
        scaleY = 0.95f,
        downDuration = 80L,
        upDuration = 160L
    )),
    smallCardClick(RippleAndPopObject(
        rippleDrawable = null,
        scaleX = 0.9f,
        scaleY = 0.9f,
        downDuration = 80L,
        upDuration = 160L
    )),
    smallCtaClick(RippleAndPopObject(
        rippleDrawable = R.drawable.ripple_small_cta,
        scaleX = 0.9f,
        scaleY = 0.9f,
        downDuration = 80L,
        upDuration = 160L
    ))
}
