package com.cydeno.corelib

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.model.BootAmountData
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.ApiEncryption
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
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTableSocketReconnectTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * A matched table whose room connection drops connects again to the same room with the session id
     * the server gave it when it joined.
     */
    @Test
    fun aDroppedRoomIsRejoinedWithItsSession() = StubGameServer.start().use { server ->
        val data = Files.createTempDirectory("match").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        File(data, "gameserver/games/requestMatch.POST.json").writeText(ApiEncryption.encryptRequest(
            """{"requestId":"r1","cydenoId":"u7","maxPlayerCount":2,"liveMatches":[{"dns":"${server.url()}","authToken":"a1","roomId":"room7","requestId":"r1"}]}"""
        ))
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u7")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png")
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            waitFor { host.playerViewModel.isTableActive() }
            val toEngine = CopyOnWriteArrayList<String>()
            val collecting = CoroutineScope(Dispatchers.IO).launch { host.playerViewModel.getUnityDataMessages().collect { toEngine.add(it.json) } }
            host.enqueuePopUp(PopUPEvents.FindMatch())
            // Joined: the engine hears the table is connected.
            waitFor { toEngine.any { "\"type\":${GameEngineJsonType.ConnectedToServer.type}" in it } }

            server.drop()
            waitFor { server.connections.size == 2 }
            assertEquals(2, server.connections.size)
            assertTrue(server.connections[1], "sessionId=session1" in server.connections[1] && "roomId=room7" in server.connections[1])
            collecting.cancel()
        }
    }
}
