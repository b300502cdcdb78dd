package com.velvonix.tictokgame

/**
 * Receives the flag passed to AppBackgroundStateChangeHandler.notifyStateChanged; true means the
 * app is in background.
 */
interface AppBackgroundStateChangeListener {
  fun onBackgroundStateChanged(inBackground: Boolean)
}
