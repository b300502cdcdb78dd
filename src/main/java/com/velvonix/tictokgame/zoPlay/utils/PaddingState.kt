/*
 * Mutable holder for four edge paddings, each defaulting to zero.
 */
package com.velvonix.tictokgame.zoPlay.utils

data class PaddingState (
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0
)
