package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo

/**
 * Callbacks from the Practice difficulty mode selection
 */
interface PracticeModeListener {
    /**
     * Receives the full BaaziPracticeModeInfo, not only its type code.
     */
    fun onPracticeModeSelected(mode: BaaziPracticeModeInfo)
    fun onPracticeDismissed()
}
