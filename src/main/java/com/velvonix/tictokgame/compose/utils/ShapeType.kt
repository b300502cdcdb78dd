/*
 * Selects whether the modifier draws a rounded rectangle or an inscribed oval.
 */
package com.velvonix.tictokgame.compose.utils

enum class ShapeType {
    RECTANGLE,
    CIRCLE
}
