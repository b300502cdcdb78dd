package com.cydeno.baazi.ui.newMatchMaking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.baazi.ui.matcmakingFragments.CustomMatchMakingFragment
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrizeListBottomSheetFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** An infinite-player game's lobby is laid out, and its prize list (what its prize button opens) shows the table's prizes. */
    @Test
    fun lobbyOpensThePrizeList() {
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()

        host.playerViewModel.newMatchmakingUiStateLiveData.updateValue(NewMatchmakingUiState.LobbyView(true))
        shadowOf(Looper.getMainLooper()).idle()
        val matchMaking = host.supportFragmentManager.fragments.filterIsInstance<CustomMatchMakingFragment>().single()
        assertEquals(1, matchMaking.binding.matchMakingLayout.childCount)
        matchMaking.setPrizeList(listOf(Prizes(1, listOf(180.0)), Prizes(2, listOf(70.0))))

        var sheet: PrizeListBottomSheetFragment? = null
        var shown = emptyList<String>()
        repeat(600) {
            if (shown.none { it.contains("180") }) {
                Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                sheet = host.supportFragmentManager.fragments.filterIsInstance<PrizeListBottomSheetFragment>().singleOrNull()
                shown = sheet?.dialog?.window?.decorView?.let(::texts).orEmpty()
            }
        }
        assertNotNull(sheet)
        assertTrue(shown.toString(), shown.any { it.contains("180") } && shown.any { it.contains("70") })
    }
}
