/*
 * Lists three border gradient styles: two pink shades and transparent.
 */
package com.velvonix.tictokgame.data.model

enum class BorderGradientType {
    DARK_PINK,
    LIGHT_PINK,
    TRANSPARENT
}
