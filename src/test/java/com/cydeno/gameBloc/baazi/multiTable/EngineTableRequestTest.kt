package com.cydeno.gameBloc.baazi.multiTable

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.model.BootAmountData
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.GameEngine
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EngineTableRequestTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * The engine's request to change the table (UPDATE_TABLE) reaches the open table through the
     * SDK: the table takes the new game data into the player's config, and stays the open table, so
     * the engine's final score still ends its game.
     */
    @Test
    fun engineTableChangeReachesTheOpenTable() {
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

            host.callAndroidMethod("""{"type":4,"data":{"gameData":{"gameId":9,"assetId":"a9","isLandscape":true},"tableData":{"bootAmount":25.0,"shortCode":"T25"}}}""")
            waitFor { sdk.userConfig.isPurchased }
            assertTrue(sdk.userConfig.isPurchased)

            host.sendToGameServer("""{"type":3,"data":{"scores":[1,16,3,9],"timeTaken":30,"otherPlayerScore":null,"playerScore":29}}""")
            waitFor { sdk.unityStateEventLiveData.value?.peek() is UnityState.UnityEnded }
            assertEquals(UnityState.UnityEnded(29), sdk.unityStateEventLiveData.value?.peek())
        }
    }
}
