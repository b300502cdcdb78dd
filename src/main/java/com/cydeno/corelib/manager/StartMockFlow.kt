/*
 * After a five-second wait, picks a mock game server by the room's game id and passes each emitted
 * JSON packet through parsing, state handling, then the room's packet handler.
 */
package com.cydeno.corelib.manager

import com.cydeno.corelib.mock.GameServerMockInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun startMockFlow(roomManager: RoomManager) {
    delay(5000)
    val server = GameServerMockInterface.forGameId(roomManager.dataHolder.getGameInfo().gameId)
    server.getPacketFlow().collectLatest { json ->
        roomManager.rtCodeManager.parseMessage(json)?.let {
            roomManager.stateManager.handleRtCode(it.rtCode)
            roomManager.handleServerPacket(it.rtCode, it.data)
        }
    }
}
