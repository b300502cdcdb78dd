/*
 * Receives the boot index picked in a game boot dialog, together with that game's data.
 */
package com.velvonix.tictokgame.ui.baazi

interface GameBootDialogListener {
	fun onGameBootSelected(bootIndex: Int, gameDataHolder: GameDataHolder)
}
