package com.cydeno.arena.activities

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.arena.data.GameChatInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.ui.fragments.ArenaBaseMatchMakingFragment
import com.cydeno.arena.ui.fragments.ArenaBaseResultFragment
import com.cydeno.arena.ui.fragments.ArenaCrowdResultFragment
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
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
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.StubBackend
import stubs.backend.StubGameServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ArenaCrowdResultTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A crowd tournament's round result replaces its matchmaking with the crowd result, which shows the assured winnings. */
    @Test
    fun aCrowdRoundsResultShowsTheCrowdResult() {
        val data = Files.createTempDirectory("arena-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        val start = """{"packetType":1,"roundNumber":1,"tournamentType":2,"rounds":[{"roundNumber":1,"winningAmount":"₹5,000"}],"currentRound":{"startTime":0,"gameSize":50,"players":[{"name":"Asha","isCurrentPlayer":true}],"wsData":null},"progressBarData":null,"wsData":null,"connectionId":"{{connectionId}}"}"""
        val result = """{"packetType":3,"roundNumber":1,"tournamentType":2,"rounds":[{"roundNumber":1,"winningAmount":"₹5,000"}],"resultRound":{"assuredWinnings":"₹25","isWinner":true,"players":[{"name":"Asha","rank":1},{"name":"Ravi","rank":2}]},"progressBarData":null,"wsData":null,"connectionId":"{{connectionId}}"}"""
        data.resolve("arena_sse/zo-app/sse/connect.sse").toFile().writeText("data: $start\n\ndata: $result\n\n")
        StubBackend.start(data).use { backend -> StubGameServer.start().use { game ->
            backend.values["gameServer"] = game.url()
            CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/'))
            // A signed-in user, and a phone's free space for the game's download.
            for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
                .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val details = Robolectric.buildActivity(Activity::class.java).setup().get()
            val launched = AtomicBoolean(false)
            OpenArenaActivityGame(details, 7, ArenaActivity.buildArguments("T1", "icon", TournamentFormat.KNOCKOUT.type),
                true, GameChatInfo("M1", false), { launched.set(it) }).post()
            waitFor { launched.get() }
            val host = Robolectric.buildActivity(ArenaActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
            waitFor { shownTexts(host.getContainerView()).contains("₹25") }
            val texts = shownTexts(host.getContainerView())
            assertTrue(texts.toString(), texts.contains("₹25"))
            assertTrue(host.supportFragmentManager.findFragmentByTag(ArenaBaseResultFragment::class.java.name) is ArenaCrowdResultFragment)
            assertEquals(null, host.supportFragmentManager.findFragmentByTag(ArenaBaseMatchMakingFragment::class.java.name))
        } }
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
