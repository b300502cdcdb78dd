package com.velvonix.tictokgame.utils

/**
 * @constructor
 * @param [topLeftRadii] For top-left corner
 * @param [topRightRadii] For top-right corner
 * @param [bottomLeftRadii] For bottom-left corner
 * @param [bottomRightRadii] For bottom-right corner
 */
data class DrawableCornerRadii(
    val topLeftRadii: Float = 0f,
    val topRightRadii: Float = 0f,
    val bottomLeftRadii: Float = 0f,
    val bottomRightRadii: Float = 0f,
)
