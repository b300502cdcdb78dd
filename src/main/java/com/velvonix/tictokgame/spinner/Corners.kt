package com.velvonix.tictokgame.spinner

/**
 * The four rounded corners of the streak drawable's outline, each as the two points where its arc
 * meets the edges: top left, top right, bottom right, bottom left.
 */
data class Corners(
    val first: Points,
    val second: Points,
    val third: Points,
    val fourth: Points
)
