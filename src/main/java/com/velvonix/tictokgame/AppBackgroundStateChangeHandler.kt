/*
 * Holds one shared listener list and passes each background-state change to all of them in the
 * order added; a listener added twice is notified twice.
 */
package com.velvonix.tictokgame

object AppBackgroundStateChangeHandler {

  private val listeners = mutableListOf<AppBackgroundStateChangeListener>()

  fun notifyStateChanged(inBackground: Boolean) {
    listeners.forEach { it.onBackgroundStateChanged(inBackground) }
  }

  fun addListener(listener: AppBackgroundStateChangeListener) {
    listeners.add(listener)
  }

  fun removeListener(listener: AppBackgroundStateChangeListener) {
    listeners.remove(listener)
  }
}
