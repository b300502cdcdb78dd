package com.velvonix.tictokgame.ui.baazi

/**
 * Screens which can respond to showing theme data should implement this interface.
 */
interface ShowThemeDataListener {
    /**
     * Takes no arguments, so implementers must already hold any theme state. The home screen
     * answers it as onShowThemeData (it opens the full-page theme).
     */
    fun onThemeDataShown() = onShowThemeData()

    /** Shows the theme's full page. */
    fun onShowThemeData()

    /** The theme has no intermediate asset left, so the theme rail is being dismissed. */
    fun onThemeDataNotAvailable() {}
}
