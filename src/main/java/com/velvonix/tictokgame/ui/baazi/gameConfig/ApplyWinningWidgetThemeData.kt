/*
 * Hands the boot dialog's winning widget view to its suspending theme setup.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.databinding.BootDialogBinding

suspend fun BootDialogBinding.applyWinningWidgetThemeData() {

    winningWidgetView.setWinningWidgetThemeData()
}
