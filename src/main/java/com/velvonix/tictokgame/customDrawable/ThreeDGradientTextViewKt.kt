/*
 * Data binding adapters that pass gradient array resources to the back or front child; the safe
 * call skips it when the getter returns null.
 */
package com.velvonix.tictokgame.customDrawable

import androidx.annotation.ArrayRes
import androidx.databinding.BindingAdapter

@BindingAdapter("backTextAutoSizeRes")
fun ThreeDGradientTextView.setBackTextAutoSizeRes(@ArrayRes start: Int?, @ArrayRes end: Int?) {
    this.getBackTextView()?.setGradientFromResources(start, end)
}

@BindingAdapter("frontTextAutoSizeRes")
fun ThreeDGradientTextView.setFrontTextAutoSizeRes(@ArrayRes start: Int?, @ArrayRes end: Int?) {
    this.getFrontTextView()?.setGradientFromResources(start, end)
}
