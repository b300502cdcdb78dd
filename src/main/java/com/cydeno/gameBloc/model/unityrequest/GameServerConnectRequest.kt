/*
 * Holds the serializable details for connecting to a game server room and maps them to a
 * MatchMakingResponse through toMatchMakingResponse.
 */
package com.cydeno.gameBloc.model.unityrequest

import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import kotlinx.serialization.Serializable

@Serializable
data class GameServerConnectRequest(
    val authToken: String,
    val hostName: String,
    val roomId: String,
    val gameIds: ArrayList<Int>,
    val bootAmount: Double,
    val playMode: Int,
) {
    // Uses the first game id, or 0 when the list is empty
    fun toMatchMakingResponse(): MatchMakingResponse {
        // bootAmount, playMode and any game ids after the first are not passed on.
        return MatchMakingResponse(
            authToken = authToken,
            hostName = hostName,
            roomId = roomId,
            gameId = gameIds.firstOrNull() ?: 0
        )
    }
}
