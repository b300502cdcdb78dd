/*
 * Arrow tint choices for BackButton, picked by attribute value 0 or 1.
 */
package com.velvonix.tictokgame

enum class ArrowColor {
    WHITE, BLACK
}
