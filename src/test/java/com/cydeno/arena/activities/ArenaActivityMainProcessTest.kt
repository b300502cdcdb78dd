package com.cydeno.arena.activities

import android.app.Activity
import android.os.Looper
import com.cydeno.arena.data.GameChatInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.OpenArenaActivityGame
import com.velvonix.tictokgame.utils.post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ArenaActivityMainProcessTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A tournament of a local web game (engine 6) plays in the main process's tournament game, which listens to the tournament's events once the game has loaded. */
    @Test
    fun aLocalWebGamesTournamentPlaysInTheMainProcess() {
        val data = Files.createTempDirectory("arena-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("config_service/static_game_list.json").toFile()
            .writeText("""{"dataStaticGames":[{"gameId":8,"gameName":"Carrom","gameEngine":6,"orientation":"PORTRAIT"}]}""")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val details = Robolectric.buildActivity(Activity::class.java).setup().get()
            val launched = AtomicBoolean(false)
            OpenArenaActivityGame(details, 8, ArenaActivity.buildArguments("T2", "icon", TournamentFormat.KNOCKOUT.type),
                false, GameChatInfo("M2", false), { launched.set(it) }).post()
            waitFor { launched.get() }
            val next = shadowOf(details).nextStartedActivity
            assertEquals(ArenaActivityMainProcess::class.java.name, next?.component?.className)

            val host = Robolectric.buildActivity(ArenaActivityMainProcess::class.java, next).setup().get()
            host.onGameLoaded()
            waitFor { backend.received.any { it.line.startsWith("GET /arena_sse/zo-app/sse/connect?tournamentId=T2&") } }
            assertTrue(backend.received.any { it.line.startsWith("GET /arena_sse/zo-app/sse/connect?tournamentId=T2&connectionId=") })
        }
    }
}
