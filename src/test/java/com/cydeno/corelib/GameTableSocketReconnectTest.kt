package com.cydeno.corelib

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameTableSocketReconnectTest {

    /**
     * A matched table whose room connection drops connects again to the same room with the session id
     * the server gave it when it joined.
     */
    @Test
    fun aDroppedRoomIsRejoinedWithItsSession() = StubGameServer.start().use { server ->
        withMatchedTable(server) { _, _ ->
            server.drop()
            waitFor { server.connections.size == 2 }
            assertEquals(2, server.connections.size)
            assertTrue(server.connections[1], "sessionId=session1" in server.connections[1] && "roomId=room7" in server.connections[1])
        }
    }
}
