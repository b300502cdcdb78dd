package com.cydeno.gameBloc.baazi

import android.app.Activity
import android.os.Looper
import androidx.core.os.bundleOf
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import com.cydeno.model.BootAmountData
import com.cydeno.model.UpdatedGameBootData
import com.cydeno.util.GameEngine
import com.google.gson.JsonObject
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { if (!done()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
    }

    /** A lobby launch hands the player's game config to the game SDK; a boot chosen in game updates it there. */
    @Test
    fun launchAndInGameBootChangeReachTheSdkConfig() {
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
        val sdk = host.playerViewModel
        waitFor { sdk.baaziConfig != null }
        assertEquals(7, sdk.baaziConfig?.gameType)

        sdk.dispatchAppMessage(SDKToAppType.Generic.type, SDKToAppGenericSubType.StartBootSelectionDialog.subType,
            """{"gameId":7,"gameMode":1,"formatId":null,"gameEngine":${GameEngine.UNITY.code},"matchmakingType":1,"gamePlayJourneySessionId":"s1"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val boot = UpdatedGameBootData("B25", BootAmountData(25.0), null, GameEngine.UNITY.code, 1, Any(), GameEngine.UNITY.code, 1, false, "s1",
            null, 12, CurrencySplitData(90.0), 4, 0, null, false, false, false, false, false, null, JsonObject(), false, 1, false, null, "Ludo", null)
        host.supportFragmentManager.setFragmentResult("InGameBootSelectionFragment_boot_config", bundleOf("InGameBootSelectionFragment_boot_config" to boot))
        waitFor { sdk.baaziConfig?.bootId == 12 }
        assertEquals("B25", sdk.baaziConfig?.matchShortCode)
        assertEquals(25.0, sdk.baaziConfig!!.bootAmountData.bootAmount, 0.0)
    }
}
