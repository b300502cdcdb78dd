package com.cydeno.baazi.useCases

import android.app.Activity
import android.os.Looper
import android.view.View
import com.cydeno.baazi.R
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.floatingDashboard.AudioChatControlCenterView
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.models.AudioChatConnectionModel
import com.cydeno.gameBloc.chat.models.ChatConnectionModel
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.InitChatConnectionModel
import com.cydeno.model.BootAmountData
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.basemodule.base.Event
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameVoiceChatTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * The table's audio chat start (what it posts on the game server's AgoraInit) reaches the game
     * host's voice chat: the chat control centre shows over the game with a row per player, and the
     * chat's end takes it away.
     */
    @Test
    fun audioChatStartShowsTheControlCentreOverTheGame() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u7")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png")
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            val sdk = host.playerViewModel
            waitFor { sdk.isTableActive() }

            val players = listOf(
                ChatUserInfo("c1", 11, "t1", MicStatus.MUTE, "${b.baseUrl()}p1.png", true),
                ChatUserInfo("c2", 12, "t2", MicStatus.UNMUTE, "${b.baseUrl()}p2.png", false)
            )
            val audio = AudioChatConnectionModel("app1", ChatConnectionModel("ch1", "rtc1", 11, "sig1"), 3, 5, true, 200, 3, 30, players)
            sdk.audioChatLiveData.updateValue(Event(AudioChatEvents.Initialize(InitChatConnectionModel(audio, null))))
            val centre = { host.getGameContainer().findViewById<AudioChatControlCenterView>(R.id.audio_chat_control_center) }
            waitFor { centre() != null }
            val rows = centre()!!.binding.let { listOf(it.topAudioState, it.secondAudioState, it.centerAudioState, it.bottomAudioState) }
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), rows.map { it.root.visibility })

            sdk.audioChatLiveData.updateValue(Event(AudioChatEvents.LeaveAndRemove))
            waitFor { centre() == null }
            assertNull(centre())
        }
    }
}
