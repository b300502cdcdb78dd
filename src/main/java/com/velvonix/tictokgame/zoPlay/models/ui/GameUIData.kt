/*
 * Holds a game card's visibility switches, optional top tag and its UIObject.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import com.velvonix.tictokgame.zoPlay.network.UIObject

data class GameUIData(
    val showWW: Boolean,
    val showTournament: Boolean,
    val showMania: Boolean,
    val cardTopTag: CardTopTag?,
    val uiObj: UIObject
)
