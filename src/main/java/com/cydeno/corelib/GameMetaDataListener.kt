/*
 * Callback contract for game lifecycle events that also inherits PingListener; every callback here
 * suspends, so it can only be invoked from a coroutine or another suspend function.
 */
package com.cydeno.corelib

import com.cydeno.corelib.utils.PingListener

interface GameMetaDataListener : PingListener {
  suspend fun onGameCreated(gameID: String)
  suspend fun onTournamentJoined(
    gameID: String,
    contestId: Int,
    type: String?
  )

  suspend fun onTournamentLeft(
    gameID: String,
    contestId: Int,
    type: String?
  )

  suspend fun onGameFinished()
  suspend fun onGameError(message: String)
  suspend fun onSessionTimeout(remainingTime: Long)
  suspend fun onGameClosed()
  suspend fun onUserUpdated(gameID: String)
  suspend fun onGameScoreUpdated(extraData: String, gameID: String)
  suspend fun onGameMessage(message: String?)
}
