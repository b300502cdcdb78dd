package com.velvonix.tictokgame

/**
 * Receives the flag passed to AppBackgroundStateChangeHandler.notifyStateChanged; true means the
 * app is in background.
 */
interface AppBackgroundStateChangeListener {
  /** Passes the change on to onAppBackgroundStateChanged unless a listener handles it here. */
  fun onBackgroundStateChanged(inBackground: Boolean) = onAppBackgroundStateChanged(inBackground)

  /** The form the home screen overrides; does nothing unless overridden. */
  fun onAppBackgroundStateChanged(isInBackground: Boolean) {}
}
