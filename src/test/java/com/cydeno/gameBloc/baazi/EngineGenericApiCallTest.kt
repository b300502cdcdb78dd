package com.cydeno.gameBloc.baazi

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.model.BootAmountData
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.GameEngine
import com.unity3d.player.UnityPlayer
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EngineGenericApiCallTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * The engine's generic API call (GENERIC_API_CALL) goes through the SDK to its URL, and the
     * server's answer comes back to the engine under the request's identifier.
     */
    @Test
    fun engineApiCallIsMadeAndAnswered() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u7")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png")
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            waitFor { host.playerViewModel.isTableActive() }

            host.callAndroidMethod("""{"type":8,"uniqueIdentifier":"r1","data":{"url":"${b.baseUrl()}gameserver/games/saveResult","apiType":2,"body":"{\"score\":42}"}}""")
            val reply = { UnityPlayer.sentMessages.toList().firstOrNull { "\"r1\"" in it && "saved" in it } }
            waitFor { reply() != null }
            assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("POST /gameserver/games/saveResult") && "\"score\":42" in it.body })
            assertTrue(UnityPlayer.sentMessages.toString(), reply() != null)
        }
    }
}
