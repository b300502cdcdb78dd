/*
 * Display values for one loyalty progress bar: completion percentage, points left (null when
 * absent), and the label's text, gradients and color.
 */
package com.velvonix.tictokgame.loyalty.model

data class ProgressBarObject(
    val percentageProgress: Double,
    val pointsLeft: Double?,
    val progressText: String,
    val progressTextBackgroundGradient: List<String>,
    val progressTextBackgroundBorderGradient: List<String>,
    val progressTextColor: String,
)
