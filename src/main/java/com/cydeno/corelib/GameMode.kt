/*
 * Maps client game modes to server mode codes; several modes share a server code, for example
 * TOURNAMENTS and MATCH_THE_SCORE both use 3, so lookups go by mode.
 */
package com.cydeno.corelib

import com.cydeno.basemodule.base.requireValue

enum class GameMode(val mode: Int, val serverMode: Int) {
  NONE(-1, -1),
  BAAZI(0, 2),
  TOURNAMENTS(1, 3),
  CHALLENGE(2, 1),
  PRIVATE_TABLE(3, 4),
  MATCH_THE_SCORE(5, 3),
  INFINITE_PLAYERS(6, 52),
  FREE_PLAY(8, 8),
  ARENA(9, 9),
  P2E_MODE(51, 51),
  ;

  companion object {
    fun fromMode(mode: Int): GameMode? {
      // Returns the first entry whose mode matches, or null; -1 yields NONE.
      return entries.find { it.mode == mode }
    }

    fun fromModeOrThrow(mode: Int): GameMode {
      return (fromMode(mode)).requireValue("Invalid GameMode: $mode")
    }
  }
}
