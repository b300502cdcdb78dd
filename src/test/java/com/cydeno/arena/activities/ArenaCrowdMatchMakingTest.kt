package com.cydeno.arena.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.arena.data.GameChatInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.ui.fragments.ArenaBaseMatchMakingFragment
import com.cydeno.arena.ui.fragments.ArenaCrowdMatchMakingFragment
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.OpenArenaActivityGame
import com.velvonix.tictokgame.utils.post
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
class ArenaCrowdMatchMakingTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A crowd tournament's starting packet shows the crowd matchmaking with the round's size and the first round's prize. */
    @Test
    fun aCrowdTournamentsRoundShowsTheCrowdMatchmaking() {
        val data = Files.createTempDirectory("arena-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("config_service/static_game_list.json").toFile()
            .writeText("""{"dataStaticGames":[{"gameId":7,"gameName":"Ludo","gameEngine":1,"orientation":"PORTRAIT"}]}""")
        val start = """{"packetType":1,"roundNumber":1,"tournamentType":2,"rounds":[{"roundNumber":1,"winningAmount":"₹5,000"}],"currentRound":{"startTime":0,"gameSize":50,"players":[{"name":"Asha","isCurrentPlayer":true}],"wsData":null},"progressBarData":null,"wsData":null,"connectionId":"{{connectionId}}"}"""
        data.resolve("arena_sse/zo-app/sse/connect.sse").toFile().writeText("data: $start\n\n")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val details = Robolectric.buildActivity(Activity::class.java).setup().get()
            val launched = AtomicBoolean(false)
            OpenArenaActivityGame(details, 7, ArenaActivity.buildArguments("T1", "icon", TournamentFormat.KNOCKOUT.type),
                false, GameChatInfo("M1", false), { launched.set(it) }).post()
            waitFor { launched.get() }
            val host = Robolectric.buildActivity(ArenaActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
            host.onGameLoaded()
            waitFor { shownTexts(host.getContainerView()).contains("₹5,000") }
            val texts = shownTexts(host.getContainerView())
            assertTrue(texts.toString(), texts.containsAll(listOf("50", "₹5,000")))
            assertTrue(host.supportFragmentManager.findFragmentByTag(ArenaBaseMatchMakingFragment::class.java.name) is ArenaCrowdMatchMakingFragment)
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
