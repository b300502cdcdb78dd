package com.velvonix.tictokgame.spinner

/**
 * Two coordinate pairs: (x1, y1) and (x2, y2).
 */
data class Points(
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float
)
