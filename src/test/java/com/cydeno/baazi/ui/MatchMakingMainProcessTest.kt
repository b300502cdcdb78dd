package com.cydeno.baazi.ui

import android.app.Activity
import android.os.Looper
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.model.BootAmountData
import com.cydeno.model.MatchMakingType
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchMakingMainProcessTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** A local web game with the app's matchmaking opens the main-process host, which opens the table's lobby. */
    @Test
    fun localWebGameOpensTheMainProcessHost() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u7")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.WEB_LOCAL.code, gameOrientation = "PORTRAIT",
                staticGameIconUrl = "${b.baseUrl()}icon.png", matchMakingType = MatchMakingType.NEW_MATCHMAKING.type, gameUrl = "${b.baseUrl()}games/7/")
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val next = shadowOf(lobby).nextStartedActivity
            assertEquals(MatchMakingActivityMainProcess::class.java.name, next.component?.className)
            val host = Robolectric.buildActivity(MatchMakingActivityMainProcess::class.java, next).setup().get()
            waitFor { host.playerViewModel.isTableActive() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(NewMatchmakingUiState.LobbyView(false), host.playerViewModel.newMatchmakingUiStateLiveData.value)
        }
    }
}
