package com.velvonix.tictokgame.ui.baazi

/**
 * Screens which can respond to Reset Boot dialog confirmation should implement this
 * interface.
 * The dialog result will be propagated to ResetBootScreen.
 */
interface ResetBootScreen {
    /**
     * RummyFragment calls this when it gets a Reset Boot confirmation.
     */
    fun onResetBootScreenAction()
}
