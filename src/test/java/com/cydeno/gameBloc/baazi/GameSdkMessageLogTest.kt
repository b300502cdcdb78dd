package com.cydeno.gameBloc.baazi

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GameSdkMessageLogTest {

    /** A message the game SDK passes to the app is logged under its tag (LogMessage, handed on by the app to WLogger). */
    @Test
    fun sdkMessageIsLoggedUnderItsTag() {
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()

        host.playerViewModel.sendToUnity("Lobby", "OnWalletUpdated", "{}")
        shadowOf(Looper.getMainLooper()).idle()

        val logged = ShadowLog.getLogsForTag("onDataReceivedFromSDK").map { it.msg }
        assertTrue(logged.toString(), logged.any { it.contains("OnWalletUpdated") })
    }
}
