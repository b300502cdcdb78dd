/*
 * Runs one match session at a time. connect cancels any earlier session scope, creates a new scope
 * and a RoomHolder, and then connects it. send, sendDirectPacket and leave pass through to that
 * holder. Until connect has run, they do nothing. The player cap is kept apart from the session.
 */
package com.cydeno.corelib.manager

import com.cydeno.corelib.GameMode
import com.cydeno.corelib.engine.GameServerInterface
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.utils.assertNotNullReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ClientManager(private val viewModelScope: CoroutineScope) {

    private var room: RoomHolder? = null
    private var scope: CoroutineScope? = null
    var inRoom = false
        private set


    internal var maxPlayers = 15

    suspend fun connect(
        matchMakingResponse: MatchMakingResponse,
        gameServer: GameServerInterface?,
        gameMode: GameMode,
        startTime: Long,
        room: String?,
    ) {
        // Stops the previous session's coroutines before the new scope replaces them.
        scope?.cancel()
        // A SupervisorJob child of the view model's Job, so one failing child does not cancel its
        // siblings.
        val s = CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
        scope = s
        this.room = RoomHolder(
            matchMakingResponse,
            gameMode = gameMode,
            clientManager = this,
            coroutineScope = s,
            reconnectDelay = startTime,
            authToken = room
        )
        // This is set before the game server is attached and connect runs.
        inRoom = true
        this.room?.updateGameServer(gameServer)
        this.room?.connect()
        this.assertNotNullReceiver()
    }

    fun setMaxPlayers(maxPlayers: Int) {
        // Values below 2 are ignored, and the previous cap stays.
        if (maxPlayers >= 2) this.maxPlayers = maxPlayers
    }

    fun setHalfMaxPlayers(maxPlayers: Int) {
        // Rounds up: 15 gives 8 and 3 gives 2. Inputs below 3 give less than 2, so they are
        // ignored.
        setMaxPlayers((maxPlayers + 1) / 2)
    }

    fun getMaxPlayers() = maxPlayers

    fun send(data: String) = withRoom { onPacket(data) }

    fun leave(intentional: Boolean) {
        withRoom {
            leaveRoom(intentional)
            this@ClientManager.scope?.cancel()
            this@ClientManager.inRoom = false
        }
    }

    fun sendDirectPacket(data: String) = withRoom { sendPacket(data, true) }

    /**
     * With no holder, the block is skipped and the call returns without effect.
     */
    private fun withRoom(function: RoomHolder.() -> Unit) {
        room?.let(function)
    }
}
