package com.cydeno.baazi.ui.unity

import android.app.Activity
import android.os.Looper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.unity3d.player.UnityPlayer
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
class UnityGameEngineHelperTest {

    /** After a lobby launch, a message the game SDK sends to a Unity scene reaches the Unity player. */
    @Test
    fun sdkMessageReachesTheUnityScene() {
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
        UnityPlayer.sentMessages.clear()

        host.playerViewModel.sendToUnity("MelvoNorScene", "OnMatchFound", """{"tableId":3}""")
        repeat(300) {
            if (UnityPlayer.sentMessages.isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        assertEquals(listOf("""MelvoNorScene|OnMatchFound|{"tableId":3}"""), UnityPlayer.sentMessages)
    }
}
