package com.cydeno.baazi.ui.newMatchMaking

import android.app.Activity
import android.os.Looper
import android.view.View
import com.cydeno.baazi.R
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.basemodule.base.Event
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel.BaseDeclareResultDataModel.DeclareResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.gameBloc.model.newMatchMaking.RematchEvent
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.cydeno.utilitymodule.CurrencySplitData
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RematchRequestPopUpTest {

    private fun player(name: String, rank: Int, me: Boolean) = PlayerResult(
        isOpponentTeam = !me, isCurrentUser = me, name = name, rank = rank, isWinner = rank == 1, profilePic = "",
        wonText = "Won", wonAmount = 0.0, wonAmountData = CurrencySplitData(0.0, null), title = "Score", value = "${100 - rank}",
        cydenoId = name, micStatus = null, playerCountryFlag = null, playerStatusIndicatorColor = null
    )

    /** An opponent asks for a rematch on the result screen: the request pops up on their card, and Yes waits for them. */
    @Test
    fun rematchRequestPopsUpAndYesWaitsForTheOpponent() {
        User.defaultUser.setSessionToken("u7")
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT", staticGameIconUrl = "https://static.example/icon.png")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
        // The game-server table opens first and shows its lobby.
        repeat(300) { if (!host.playerViewModel.isTableActive()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        host.playerViewModel.matchMakingLiveData.updateValue(DeclareResultDataModel(
            "", com.cydeno.utilitymodule.BootAmountData(10.0, true), "7", true, null, CurrencySplitData(0.0, null), true,
            listOf(player("Asha", 1, true), player("Ravi", 2, false)), null, false, "Result declared", null
        ))
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        host.playerViewModel.rematchEventLiveData.updateValue(
            Event(RematchEvent.ShowRematchRequestDialog(RematchRequestDialog("Ravi", ServerTime.getServerTimeMillis() + 10_000, 5))))
        var yes: View? = null
        repeat(300) {
            if (yes == null) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                yes = Shadow.extract<ShadowWindowManagerImpl>(host.windowManager).views.firstNotNullOfOrNull { it.findViewById(R.id.F0) }
            }
        }
        assertNotNull("no rematch pop-up", yes)
        val popup = yes!!.rootView
        yes!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, popup.findViewById<View>(R.id.T3).visibility)
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.H3).visibility)
    }
}
