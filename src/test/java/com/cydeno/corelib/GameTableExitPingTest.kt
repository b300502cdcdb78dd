package com.cydeno.corelib

import android.os.Looper
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.utils.PingPongImpl
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubGameServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTableExitPingTest {

    /** The player exits the game: the screen closes and the table's ping-pong is stopped, a later ping reaches the engine no more. */
    @Test
    fun exitingTheGameStopsItsPings() = StubGameServer.start().use { server ->
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ping_pong_in_game_enable" to true))
        val pingConfig = """"pingPongConfig":{"low":{"startValue":0,"endValue":100},"medium":{"startValue":101,"endValue":200},"pingInterval":1},"""
        withMatchedTable(server, pingConfig) { host, toEngine ->
            val pings = { toEngine.count { "\"type\":${GameEngineJsonType.UnityPing.type}" in it } }
            runBlocking { PingPongImpl.emitPing(150) }
            waitFor { pings() == 1 }

            host.enqueuePopUp(PopUPEvents.Exit())
            runBlocking { PingPongImpl.emitPing(150) }
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(host.isFinishing)
            assertEquals(1, pings())
        }
    }
}
