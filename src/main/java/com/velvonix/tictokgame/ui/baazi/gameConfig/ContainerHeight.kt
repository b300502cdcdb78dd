/*
 * Callback interface for reporting a container's new height as an int.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

interface ContainerHeight {
    fun onHeightChanged(height:Int)
}
