/*
 * Two-state flag telling whether practice mode is on or off.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

sealed class PracticeModeState{
    data object Enabled: PracticeModeState()
    data object Disabled: PracticeModeState()

}
