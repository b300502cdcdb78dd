/*
 * Holds a stroke width value and a color resource id for a border.
 */
package com.velvonix.tictokgame.utils

import androidx.annotation.ColorRes

data class GradientDrawableStroke(val stroke: Int, @ColorRes val strokeColor: Int)
