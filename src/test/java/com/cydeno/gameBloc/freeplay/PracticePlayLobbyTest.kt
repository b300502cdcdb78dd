package com.cydeno.gameBloc.freeplay

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.baazi.ui.matcmakingFragments.PracticePlayMatchMakingFragment
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayTarget
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.model.PracticePlayConfig
import com.cydeno.util.GameEngine
import kotlinx.serialization.json.JsonObject
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.PracticePlayBootConfig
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
class PracticePlayLobbyTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** A practice boot opens the table in free play: the practice lobby shows with the server's config. */
    @Test
    fun practicePlayOpensThePracticeLobby() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u7")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png", gamePlayJourneySessionId = "cj1")
            // The boot screen's practice choice, as GameConfigViewModel.onBootSelected stores it.
            game.playModeConfig = PracticePlayConfig(isSinglePlayer = true, difficultyName = "Easy", difficulty = 1)
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, PracticePlayBootConfig(null, 0, JsonObject(emptyMap()), null), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            val sdk = host.playerViewModel
            waitFor { sdk.isTableActive() }
            // The practice lobby shows and takes the server's free-play config (its target score).
            waitFor { (sdk.matchMakingLiveData.value as? FreePlayLobbyState)?.target == FreePlayTarget.ScoreValue(value = 120) }
            assertEquals(NewMatchmakingUiState.FreePlayLobbyView, sdk.newMatchmakingUiStateLiveData.value)
            assertTrue(host.supportFragmentManager.fragments.any { it is PracticePlayMatchMakingFragment })
            assertTrue(b.received.any { it.line == "POST /gameserver/games/config" })
            assertEquals(FreePlayTarget.ScoreValue(value = 120), (sdk.matchMakingLiveData.value as FreePlayLobbyState).target)
        }
    }
}
