/*
 * Data-binding adapters that pass colour-array resource ids from layout attributes to a
 * GradientTextView; the paired adapter keeps the current colours for a null or 0 id.
 */
@file:JvmName("GradientTextViewKt")

package com.velvonix.tictokgame.core

import androidx.annotation.ArrayRes
import androidx.databinding.BindingAdapter

@BindingAdapter("textGradientResources", "strokeGradientResources")
fun GradientTextView.setTextGradientResources(
    @ArrayRes textRes: Int?,
    @ArrayRes strokeRes: Int?
) {
    setGradientFromResources(textRes, strokeRes)
}

@BindingAdapter("textGradient")
@Deprecated("Only need textSize for gradient")
fun GradientTextView.setTextGradientResource(@ArrayRes res: Int) {
    // Replaces only the text gradient; the stroke settings stay.
    val gradientArray = context.resources.getIntArray(res)
    setTextGradientHexCode(gradientArray)
}
