package com.cydeno.baazi.useCases

import android.view.View
import com.cydeno.baazi.R
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.waitFor
import com.cydeno.corelib.withMatchedTable
import com.cydeno.filedownloader.sha256Hex
import com.cydeno.floatingDashboard.AudioChatControlCenterView
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameVoiceChatTest {

    /**
     * The game server's audio chat start (AgoraInit) on a table whose boot has voice chat, with the
     * voice library downloaded: the table sets its chat up and the control centre shows over the game
     * with a row per player (every mic muted); the engine's mic click on the opponent then turns the
     * opponent's voice on.
     */
    @Test
    fun theServersAudioChatStartShowsTheControlCentreAndTakesMicClicks() = StubGameServer.start().use { server ->
        val library = "http://127.0.0.1/agora/voice-lib.zip"
        SharedPref.agoraConfig = """{"agoraAssetsUrl":"$library","audioToolTipShowCount":0,"gameAudioToolTipShowCount":0,""" +
            """"toolTipDuration":0,"gameToolTipDuration":0,"challengeAudioToolTipShowCount":0}"""
        File(Constants.agoraDirectory, sha256Hex(library)).apply { parentFile?.mkdirs() }.writeText("so")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("dual_socket_fix_enabled" to true))
        withMatchedTable(server, voiceChat = true) { host, _ ->
            val audioChat = """{"channelName":"ch1","token":"rtc1","signalToken":"sig1","micState":{"currentPlayer":1,"opponents":1},""" +
                """"players":[{"cydenoId":"u42","agoraId":11,"imageUrl":"p1.png"},{"cydenoId":"c2","agoraId":12,"imageUrl":"p2.png"}]}"""
            server.send(StubGameServer.ROOM_DATA, "", """{"code":19,"messageId":9,"data":{"audioChat":$audioChat}}""")
            val centre = { host.getGameContainer().findViewById<AudioChatControlCenterView>(R.id.audio_chat_control_center) }
            waitFor { centre() != null }
            val rows = centre()!!.binding.let { listOf(it.topAudioState, it.secondAudioState, it.centerAudioState, it.bottomAudioState) }
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), rows.map { it.root.visibility })

            host.callAndroidMethod("""{"type":20,"data":{"cydenoId":"c2"}}""")
            val opponentMic = { (host.playerViewModel.audioChatLiveData.value?.peek() as? AudioChatEvents.UpdateRemoteUserMic)?.players?.map { it.chatId to it.micStatus } }
            waitFor { opponentMic() == listOf(12 to MicStatus.UNMUTE) }
            assertEquals(listOf(12 to MicStatus.UNMUTE), opponentMic())
        }
    }
}
