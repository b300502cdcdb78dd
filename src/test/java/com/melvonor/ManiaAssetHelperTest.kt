package com.melvonor

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import com.cydeno.baazi.Constants
import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.baazi.ui.newMatchMaking.result.MatchMakingResultFragment
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel.BaseDeclareResultDataModel.DeclareResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.cydeno.utilitymodule.CurrencySplitData
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ManiaAssetHelperTest {

    private fun player(name: String, rank: Int, me: Boolean) = PlayerResult(
        isOpponentTeam = !me, isCurrentUser = me, name = name, rank = rank, isWinner = rank == 1, profilePic = "",
        wonText = "Won", wonAmount = 0.0, wonAmountData = CurrencySplitData(0.0, null), title = "Score", value = "${100 - rank}",
        cydenoId = name, micStatus = null, playerCountryFlag = null, playerStatusIndicatorColor = null
    )

    /** The declared result screen shows its prize-pool icon from the downloaded result assets folder. */
    @Test
    fun resultScreenLoadsItsDownloadedImageAsset() {
        val folder = File(Constants.assetsDirectory, "mania_result_assets").apply { mkdirs() }
        File(folder, ManiaResultImageAsset.RESULT_PRIZE_POOL_ICON.fileName).outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
        // The game-server table opens (from the SDK's IO thread) and shows its lobby; a result posted before it would be replaced.
        repeat(300) { if (!host.playerViewModel.isTableActive()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        host.playerViewModel.matchMakingLiveData.updateValue(DeclareResultDataModel(
            "", com.cydeno.utilitymodule.BootAmountData(10.0, true), "7", true, null, CurrencySplitData(0.0, null), true,
            listOf(player("Asha", 1, true), player("Ravi", 2, false)), null, false, "Result declared", null
        ))
        val icon = { host.supportFragmentManager.fragments.filterIsInstance<MatchMakingResultFragment>().firstOrNull()?._binding?.prizePoolIcon }
        repeat(300) {
            if (icon()?.drawable == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        }
        assertNotNull(icon()?.drawable)
    }
}
