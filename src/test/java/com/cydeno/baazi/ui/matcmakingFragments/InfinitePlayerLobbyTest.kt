package com.cydeno.baazi.ui.matcmakingFragments

import android.app.Activity
import android.os.Looper
import com.cydeno.GameMode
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InfinitePlayerLobbyTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** A game of the infinite-player mode opens the table with the infinite-player lobby. */
    @Test
    fun infinitePlayerGameShowsItsLobby() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u7")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT",
                staticGameIconUrl = "${b.baseUrl()}icon.png", gameMode = GameMode.INFINITE_PLAYER.serverMode)
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            val sdk = host.playerViewModel
            waitFor { sdk.isTableActive() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(NewMatchmakingUiState.LobbyView(true), sdk.newMatchmakingUiStateLiveData.value)
            assertTrue(host.supportFragmentManager.fragments.any { it is InfinitePlayerMatchMakingFragment })
        }
    }
}
