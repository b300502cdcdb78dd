/*
 * Four optional float bounds for one drawable layer, each left null unless given.
 */
package com.velvonix.tictokgame.utils

data class LayerDrawableBounds(
    val leftBound: Float? = null,
    val topBound: Float? = null,
    val rightBound: Float? = null,
    val bottomBound: Float? = null,
)
