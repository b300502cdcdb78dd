/*
 * Shimmer states for the screen; only FINAL carries a View, shimmerOn.
 */
package com.cydeno.gt.ui.viewmodel

import android.view.View

sealed class ShimmerState {
    data object INITIAL : ShimmerState()
    data object STOP : ShimmerState()
    data object NONE : ShimmerState()
    data class FINAL(val shimmerOn: View): ShimmerState()
}
