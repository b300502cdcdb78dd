package com.cydeno.corelib

import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.utils.PingPongImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameTablePingTest {

    /**
     * With in-game pings on, the matched table hands the find-match answer's ping config to the player,
     * which starts the ping-pong; each ping reaches the engine as its class under that config (the ping
     * process itself cannot run on this host, so its pings are emitted as its output reader does).
     */
    @Test
    fun aMatchedTablesPingsReachTheEngineClassified() = StubGameServer.start().use { server ->
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ping_pong_in_game_enable" to true))
        val pingConfig = """"pingPongConfig":{"low":{"startValue":0,"endValue":100},"medium":{"startValue":101,"endValue":200},"pingInterval":1},"""
        withMatchedTable(server, pingConfig) { _, toEngine ->
            runBlocking { PingPongImpl.emitPing(150) }
            val type = "\"type\":${GameEngineJsonType.UnityPing.type}"
            waitFor { toEngine.any { type in it } }
            assertTrue(toEngine.any { type in it && "\"ping\":\"MEDIUM\"" in it })
        }
    }
}
