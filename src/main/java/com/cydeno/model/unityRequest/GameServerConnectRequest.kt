package com.cydeno.model.unityRequest

import androidx.annotation.Keep
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse

/**
 * [GameServerConnectRequest] it a model class defining the schema for request body of  API call for game
 * server connectivity from the unity game.
 */
@Keep
data class GameServerConnectRequest(
    val authToken: String,
    val hostName: String,
    val roomId: String,
    val gameIds: ArrayList<Int>,
    val bootAmount: Double,
    val playMode: Int
) {

    /**
     * Only the first game id becomes gameId, 0 when the list is empty; bootAmount and playMode
     * are not carried over.
     */
    fun toMatchMakingResponse() = MatchMakingResponse(
        hostName = hostName,
        authToken = authToken,
        roomId = roomId,
        gameId = gameIds.firstOrNull() ?: 0,
    )
}
