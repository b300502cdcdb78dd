package com.velvonix.tictokgame.view

import androidx.annotation.ColorRes
import com.velvonix.tictokgame.core.R
import com.cydeno.uitoolkit.utils.Font

/**
 * The gradient arrays default to empty. shadowColour is a color resource id, not a color value.
 */
data class CurrencyTextProperties(
    val font: Font = Font.SAIRA_BOLD,
    val shadowRadius: Float = 0f,
    val shadowDx: Float = 0f,
    val shadowDy: Float = 0f,
    @ColorRes val shadowColour: Int = R.color.T2,
    val strokeWidth: Float = 0f,
    val textColorGradient: IntArray = IntArray(0),
    val strokeColorGradient: IntArray = IntArray(0)
)
