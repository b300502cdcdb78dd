package com.cydeno.arena.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.utls.Constants
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaActivityTest {

    /** A tournament game, once the engine has loaded, listens to the tournament's events and shows the round's matchmaking with its players. */
    @Test
    fun liveTournamentShowsTheRoundsMatchmaking() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        // The launch extras OpenArenaAction gives a Unity tournament game.
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        val player = Constants.createUserMelvoNor(User.defaultUser)
        UnityHelper.populateBaazi(game, player, User.defaultUser)
        val extras = UnityHelper.createLaunchBundle(player, UnityHelper.createAdditionalGameConfig(game, User.defaultUser, null), true)
        extras.putBundle("Arena_Activity_bundle", ArenaActivity.buildArguments("T1", "icon", TournamentFormat.KNOCKOUT.type))
        val intent = Intent(RuntimeEnvironment.getApplication(), ArenaActivity::class.java).putExtras(extras)
        val host = Robolectric.buildActivity(ArenaActivity::class.java, intent).setup().get()

        host.playerViewModel.updateUnityState(UnityState.UnityLoaded)
        val end = System.currentTimeMillis() + 30_000
        while (!shownTexts(host.window.decorView).contains("Ravi") && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shownTexts(host.window.decorView).toString(), shownTexts(host.window.decorView).contains("Ravi"))
        assertTrue(backend.received.any { it.line.startsWith("GET /arena_sse/zo-app/sse/connect?tournamentId=T1&connectionId=") })
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
