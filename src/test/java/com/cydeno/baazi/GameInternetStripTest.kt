package com.cydeno.baazi

import android.view.View
import android.widget.TextView
import com.cydeno.corelib.utils.PingPongImpl
import com.cydeno.corelib.waitFor
import com.cydeno.corelib.withMatchedTable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameInternetStripTest {

    /** On a matched table a weak ping after a good one shows the internet strip over the game, with its text. */
    @Test
    fun aWeakPingShowsTheStripOnTheGameScreen() = StubGameServer.start().use { server ->
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ping_pong_in_game_enable" to true))
        val pingConfig = """"pingPongConfig":{"low":{"startValue":0,"endValue":100},"medium":{"startValue":101,"endValue":200},"pingInterval":1},"""
        withMatchedTable(server, pingConfig) { host, _ ->
            val strip = host.findViewById<View>(R.id.games_top_banner)
            runBlocking { PingPongImpl.emitPing(40) }
            runBlocking { PingPongImpl.emitPing(600) }
            waitFor { strip.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, strip.visibility)
            assertEquals("Internet weak connection", strip.findViewById<TextView>(R.id.W0).text.toString())
        }
    }
}
