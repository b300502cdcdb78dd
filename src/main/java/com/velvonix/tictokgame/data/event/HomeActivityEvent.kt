package com.velvonix.tictokgame.data.event

/**
 * Sealed, so a when over these events can be exhaustive without an else.
 */
sealed class HomeActivityEvent {
    class ShouldShowBottomBar(val shouldShow: Boolean) : HomeActivityEvent() {
        /** Whether the bottom bar shows (shouldShow). */
        val show: Boolean get() = shouldShow
    }
}
