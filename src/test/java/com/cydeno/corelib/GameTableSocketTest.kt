package com.cydeno.corelib

import com.cydeno.corelib.engine.GameEngineJsonType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameTableSocketTest {

    /**
     * A matched table connects to its live match's game server: the server joins it to the room (the
     * engine hears of the match, then that it is connected) and a packet the engine sends to the server reaches it as room data.
     */
    @Test
    fun aMatchedTableJoinsItsRoomAndItsPacketsReachTheGameServer() = StubGameServer.start().use { server ->
        withMatchedTable(server) { host, toEngine ->
            // The engine hears the match found, with its live match, and then that the table is connected.
            assertTrue(toEngine.any { "\"liveMatches\":[{\"dns\":\"${server.url()}\"" in it })
            assertTrue(toEngine.any { "\"type\":${GameEngineJsonType.ConnectedToServer.type}" in it })
            assertTrue(server.connections.single().contains("roomId=room7"))

            val packet = """{"type":5001,"data":{"move":3}}"""
            host.sendToGameServer(packet)
            val asRoomData = listOf<Any>(StubGameServer.ROOM_DATA.toLong(), "", packet)
            waitFor { asRoomData in server.received }
            assertTrue(server.received.toString(), asRoomData in server.received)
        }
    }
}
