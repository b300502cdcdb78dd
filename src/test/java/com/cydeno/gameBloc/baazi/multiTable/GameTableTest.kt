package com.cydeno.gameBloc.baazi.multiTable

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.model.BootAmountData
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import stubs.backend.StubGameServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTableTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * A lobby launch opens the game-server table, which shows the lobby and starts its matchmaking:
     * the match request, whose shipped answer connects the table to the game server.
     */
    @Test
    fun lobbyLaunchOpensTheTableWhichAsksForAMatch() = StubGameServer.start().use { server ->
        StubBackend.start().use { b ->
            b.values["gameServer"] = server.url()
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u42")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png")
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            val sdk = host.playerViewModel
            waitFor { sdk.isTableActive() }
            assertEquals(NewMatchmakingUiState.LobbyView(false), sdk.newMatchmakingUiStateLiveData.value)

            waitFor { server.connections.isNotEmpty() }
            assertTrue(b.received.any { it.line == "POST /gameserver/games/requestMatch" })
            assertTrue(server.connections.toString(), server.connections.first().contains("roomId=room7"))
        }
    }
}
