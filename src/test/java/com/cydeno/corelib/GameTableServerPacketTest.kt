package com.cydeno.corelib

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameTableServerPacketTest {

    /**
     * A packet the game server sends to the room reaches the engine, and each copy of it is
     * acknowledged; a repeat of its message id is acknowledged but not handed on again.
     */
    @Test
    fun aServerPacketReachesTheEngineOnceAndEachCopyIsAcknowledged() = StubGameServer.start().use { server ->
        withMatchedTable(server) { _, toEngine ->
            val packet = """{"code":500,"messageId":7,"directPacket":true,"data":{"move":2}}"""
            server.send(StubGameServer.ROOM_DATA, "", packet)
            server.send(StubGameServer.ROOM_DATA, "", packet)
            waitFor { server.received.size == 2 && toEngine.any { "\"type\":500" in it } }
            // A repeat handed on would follow its acknowledgement shortly.
            Thread.sleep(500)
            assertEquals(2, server.received.count { it[0] == StubGameServer.ROOM_DATA.toLong() && (it[2] as String).startsWith("""{"messageId":7,"code":500,"isAck":true""") })
            assertEquals(1, toEngine.count { "\"type\":500" in it && "\"data\":{\"move\":2}" in it })
        }
    }
}
