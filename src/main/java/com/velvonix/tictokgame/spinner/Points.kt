package com.velvonix.tictokgame.spinner

/**
 * Two coordinate pairs: (startX, startY) and (endX, endY).
 */
data class Points(
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float
)
