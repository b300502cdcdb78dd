package com.velvonix.tictokgame.ui.baazi

/**
 * Screens which can respond to showing theme data should implement this interface.
 */
interface ShowThemeDataListener {
    /**
     * Takes no arguments, so implementers must already hold any theme state.
     */
    fun onThemeDataShown()

    /** The theme has no intermediate asset left, so the theme rail is being dismissed. */
    fun onThemeDataNotAvailable()
}
