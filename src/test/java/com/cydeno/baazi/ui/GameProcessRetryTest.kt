package com.cydeno.baazi.ui

import android.app.Activity
import android.os.Looper
import com.cydeno.GameMode
import com.cydeno.model.BootAmountData
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameProcessRetryTest {

    /**
     * The game's host binds the app's BaaziServer, so a tournament game's API call that may be
     * retried is handed to the app: the request is stored for the app's retry worker.
     */
    @Test
    fun aTournamentApiCallIsHandedToTheAppsRetryWorker() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            User.defaultUser.setSessionToken("u42")
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "${b.baseUrl()}icon.png", gameMode = GameMode.TOURNAMENTS.serverMode)
            UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
            val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (!host.playerViewModel.isTableActive() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

            host.callAndroidMethod("""{"type":8,"uniqueIdentifier":"r1","data":{"url":"${b.baseUrl()}gameserver/games/saveResult","apiType":2,"body":"{\"score\":42}","retryOnFail":true}}""")
            val stored = { runBlocking { SharedDatabase.getInstance().getGameUnityApiDataDao().getBatchById(1) } }
            while (stored() == null && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertTrue(stored().toString(), stored()?.body?.contains("saveResult") == true)
        }
    }
}
