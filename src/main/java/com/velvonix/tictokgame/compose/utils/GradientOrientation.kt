/*
 * Named directions for the linear gradients drawn by gradientBorderDrawable.
 */
package com.velvonix.tictokgame.compose.utils

enum class GradientOrientation {
    LEFT_RIGHT,
    RIGHT_LEFT,
    TOP_BOTTOM,
    BOTTOM_TOP,
    TL_BR,
    TR_BL
}
