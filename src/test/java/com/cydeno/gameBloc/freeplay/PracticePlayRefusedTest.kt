package com.cydeno.gameBloc.freeplay

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PracticePlayRefusedTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** A refused practice config (409) is not asked again: the table shows the server's reason with no retry. */
    @Test
    fun refusedPracticeConfigShowsTheReasonWithoutRetry() {
        val data = Files.createTempDirectory("practice").toFile()
        File("stubs/backend/data").copyRecursively(data)
        File(data, "gameserver/games/config.POST.json").delete()
        File(data, "gameserver/games/config.409.json").writeText("""{"ERROR_MSG":"No practice games left today"}""")
        StubBackend.start(data.toPath()).use { b ->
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
            waitFor { sdk.popUpEventLiveData.value != null }
            val popUp = sdk.popUpEventLiveData.value!!.peek()
            assertEquals(409, popUp.errorCode)
            assertEquals("No practice games left today", popUp.reason)
            assertNull(popUp.successPopUPEvents)
            assertEquals(1, b.received.count { it.line == "POST /gameserver/games/config" })
        }
    }

    /** A practice config that fails with a server error and no message shows the pop-up with Retry; before the mend no pop-up came and the lobby stayed stuck fetching. */
    @Test
    fun configServerErrorWithoutMessageShowsThePopUpWithRetry() {
        val data = Files.createTempDirectory("practice").toFile()
        File("stubs/backend/data").copyRecursively(data)
        File(data, "gameserver/games/config.POST.json").delete()
        File(data, "gameserver/games/config.500.json").writeText("{}")
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u7")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png", gamePlayJourneySessionId = "cj1")
            game.playModeConfig = PracticePlayConfig(isSinglePlayer = true, difficultyName = "Easy", difficulty = 1)
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, PracticePlayBootConfig(null, 0, JsonObject(emptyMap()), null), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            val sdk = host.playerViewModel
            waitFor { sdk.isTableActive() }
            waitFor { sdk.popUpEventLiveData.value != null }
            val popUp = sdk.popUpEventLiveData.value!!.peek()
            assertEquals("Retry", popUp.successButtonText)
            assertEquals(PopUPEvents.FreePlay(), popUp.successPopUPEvents)
            assertEquals(1, b.received.count { it.line == "POST /gameserver/games/config" })
        }
    }
}
