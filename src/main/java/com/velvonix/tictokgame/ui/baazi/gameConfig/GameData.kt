/*
 * Holds a game's name, icon string and background drawable, all nullable.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.graphics.drawable.Drawable

data class GameData(
    val gameName: String?,
    val gameIcon: String?,
    val background: Drawable?,
)
