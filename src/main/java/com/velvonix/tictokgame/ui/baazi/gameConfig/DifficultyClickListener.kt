/*
 * Callback receiving the index of the difficulty option that was clicked.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

interface DifficultyClickListener {
    fun onDifficultyClick(difficultyIndex:Int)
}
