package com.cydeno.corelib

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.model.BootAmountData
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import stubs.backend.StubGameServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}

/**
 * Opens the game from the lobby against the backend stand-in, whose shipped find-match answer (encrypted,
 * like every answer of that call) has a live match on the game-server stand-in ([server], its {{gameServer}}),
 * and waits until the table, which asks for its match itself, has joined the room (the engine hears it is
 * connected) and the engine has loaded the table's game; [test] gets the host and what the table hands on to
 * the engine. [findMatchFields] are more fields of the find-match answer, each followed by a comma (the test
 * then serves a copy of the data with them); with [voiceChat] the game's boot has voice chat on and its card shows the voice chat widget;
 * [gameMode] is the game's mode as the server names it.
 */
fun withMatchedTable(server: StubGameServer, findMatchFields: String = "", voiceChat: Boolean = false, gameMode: Int = 0, test: (MatchMakingActivity, List<String>) -> Unit) {
    val shipped = File(System.getProperty("stub.backend.data", "stubs/backend/data"))
    val data = if (findMatchFields.isEmpty()) shipped else Files.createTempDirectory("match").toFile().also { copy ->
        shipped.copyRecursively(copy)
        val answer = File(copy, "gameserver/games/requestMatch.POST.json")
        answer.writeText("{" + findMatchFields + answer.readText().trim().removePrefix("{"))
    }
    StubBackend.start(data.toPath()).use { b ->
        b.values["gameServer"] = server.url()
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        User.defaultUser.setSessionToken("u42")
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png", showAudioWidget = voiceChat, gameMode = gameMode)
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0), isAudioChatEnabled = voiceChat), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
        waitFor { host.playerViewModel.isTableActive() }
        val toEngine = CopyOnWriteArrayList<String>()
        val collecting = CoroutineScope(Dispatchers.IO)
        collecting.launch { host.playerViewModel.getUnityDataMessages().collect { toEngine.add(it.json) } }
        waitFor { toEngine.any { "\"type\":${GameEngineJsonType.ConnectedToServer.type}" in it } }
        // The engine (its stand-in) loads the table's game before the game server's packets come: its
        // assets-loaded packet reaches the server, and the app has handled the engine's loaded packets.
        waitFor { server.received.any { "\"code\":109" in it.toString() } }
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        try { test(host, toEngine) } finally { collecting.cancel() }
    }
}
