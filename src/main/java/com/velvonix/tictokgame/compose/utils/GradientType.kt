/*
 * Selects which Brush kind the gradient modifier builds for its fill.
 */
package com.velvonix.tictokgame.compose.utils

enum class GradientType {
    LINEAR,
    RADIAL,
    SWEEP
}
