/*
 * Serializable grid position: start row, column, and row and column spans.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(
    val row: Int,
    val col: Int,
    val rowSpan: Int,
    val colSpan: Int
)
