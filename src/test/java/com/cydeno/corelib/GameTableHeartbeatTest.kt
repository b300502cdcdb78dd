package com.cydeno.corelib

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameTableHeartbeatTest {

    /**
     * With heartbeats on in the find-match answer, the joined table sends one each period; the server's
     * acknowledgements keep the misses below the limit, so the room is never given up and rejoined.
     */
    @Test
    fun acknowledgedHeartbeatsKeepTheRoom() = StubGameServer.start().use { server ->
        val heartbeat = """"heartbeatData":{"isHeartBeatEnabled":true,"isReconnectionEnabled":true,"heartBeatFailRetryLimit":2,"heartBeatFrequencyMS":100},"""
        withMatchedTable(server, heartbeat) { _, _ ->
            val beats = { server.received.count { it == listOf<Any>(StubGameServer.HEARTBEAT.toLong()) } }
            waitFor { beats() >= 6 }
            assertTrue(beats() >= 6)
            assertEquals(1, server.connections.size)
        }
    }
}
