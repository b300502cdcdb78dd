/*
 * Base for mock game servers that expose packets as a string flow; forGameId fetches the one
 * registered for a game id in MockGameIds.
 */
package com.cydeno.corelib.mock

import com.cydeno.basemodule.base.requireValue
import kotlinx.coroutines.flow.Flow

abstract class GameServerMockInterface {
    companion object {
        fun forGameId(id: Int): GameServerMockInterface {
            return MockGameIds.findById(id)?.server.requireValue("Mock not present for $id")
        }
    }

    abstract suspend fun getPacketFlow(): Flow<String>
}
