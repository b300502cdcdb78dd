/*
 * Holds three gradient int arrays; data-class equality compares them by reference.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

data class ChamferBackground(
    val shapeBorderGradient: IntArray,
    val shapeGradient: IntArray,
    val shapeBaseGradient: IntArray
)
