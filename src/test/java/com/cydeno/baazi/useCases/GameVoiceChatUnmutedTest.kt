package com.cydeno.baazi.useCases

import com.cydeno.baazi.R
import com.cydeno.corelib.waitFor
import com.cydeno.corelib.withMatchedTable
import com.cydeno.filedownloader.sha256Hex
import com.cydeno.floatingDashboard.AudioChatControlCenterView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.Constants
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameVoiceChatUnmutedTest {

    /**
     * The server's audio chat start with the opponent's voice on: the table sets its chat up and joins
     * the channel at once, and the control centre still shows over the game.
     */
    @Test
    fun anUnmutedOpponentsAudioChatStartShowsTheControlCentre() = StubGameServer.start().use { server ->
        val library = "http://127.0.0.1/agora/voice-lib.zip"
        SharedPref.agoraConfig = """{"agoraAssetsUrl":"$library","audioToolTipShowCount":0,"gameAudioToolTipShowCount":0,""" +
            """"toolTipDuration":0,"gameToolTipDuration":0,"challengeAudioToolTipShowCount":0}"""
        File(Constants.agoraDirectory, sha256Hex(library)).apply { parentFile?.mkdirs() }.writeText("so")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("dual_socket_fix_enabled" to true))
        withMatchedTable(server, voiceChat = true) { host, _ ->
            val audioChat = """{"channelName":"ch1","token":"rtc1","signalToken":"sig1","micState":{"currentPlayer":1,"opponents":2},""" +
                """"players":[{"cydenoId":"u42","agoraId":11,"imageUrl":"p1.png"},{"cydenoId":"c2","agoraId":12,"imageUrl":"p2.png"}]}"""
            server.send(StubGameServer.ROOM_DATA, "", """{"code":19,"messageId":9,"data":{"audioChat":$audioChat}}""")
            val centre = { host.getGameContainer().findViewById<AudioChatControlCenterView>(R.id.audio_chat_control_center) }
            waitFor { centre() != null }
            assertNotNull(centre())
        }
    }
}
