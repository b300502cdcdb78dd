package com.cydeno.baazi.ui.newMatchMaking.result

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel.BaseDeclareResultDataModel.DeclareResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.cydeno.utilitymodule.CurrencySplitData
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchMakingResultFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun player(name: String, rank: Int, me: Boolean, won: Double) = PlayerResult(
        isOpponentTeam = !me, isCurrentUser = me, name = name, rank = rank, isWinner = rank == 1, profilePic = "",
        wonText = "Won", wonAmount = won, wonAmountData = CurrencySplitData(won, null), title = "Score", value = "${100 - rank}",
        cydenoId = name, micStatus = null, playerCountryFlag = null, playerStatusIndicatorColor = null
    )

    /** The game declares its result: the host shows the result screen with the players' score cards. */
    @Test
    fun declaredResultShowsThePlayers() {
        User.defaultUser.setSessionToken("u7")
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
        // The game-server table opens first and shows its lobby.
        repeat(300) { if (!host.playerViewModel.isTableActive()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }

        host.playerViewModel.matchMakingLiveData.updateValue(DeclareResultDataModel(
            "", com.cydeno.utilitymodule.BootAmountData(10.0, true), "7", true, null, CurrencySplitData(18.0, null), true,
            listOf(player("Asha", 1, true, 18.0), player("Ravi", 2, false, 0.0)), null, false, "Result declared", null
        ))
        var shown = emptyList<String>()
        repeat(300) {
            if ("Ravi" !in shown) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); shown = texts(host.window.decorView) }
        }
        assertTrue(shown.toString(), host.supportFragmentManager.fragments.any { it is MatchMakingResultFragment })
        // Each player's card with its score; the opponent by name (the user's own card carries the app's label).
        assertTrue(shown.toString(), "Ravi" in shown && "99" in shown && "98" in shown)
    }
}
