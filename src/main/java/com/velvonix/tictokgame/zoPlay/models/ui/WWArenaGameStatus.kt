/*
 * Maps integer game status codes to states. Any unknown code becomes NOT_JOINED.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

enum class WWArenaGameStatus(val value: Int) {
  NOT_JOINED(1), // default state
  JOINED(2),
  EXPIRED(3);

  companion object {
    fun fromValue(value: Int): WWArenaGameStatus {
      return entries.find { it.value == value } ?: NOT_JOINED
    }
  }
}
