package com.velvonix.tictokgame.gamifiedChallenge.views

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedActivityViewModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.baazi.gameConfig.BootUiState
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialog
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamifiedChallengeMissingAssetTest {

    /** When the game's asset cannot be downloaded, the download dialog shows its error and the challenge neither asks to play nor opens the game. */
    @Test
    fun aFailedDownloadStartsNoGame() = StubBackend.start(dataWithUnityGame(withGameAsset = false)).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/gamifiedChallenge?id=GC1")
        val screen = Robolectric.buildActivity(GamifiedChallengeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        ViewModelProvider(screen)[GamifiedActivityViewModel::class.java].checkAssetsAndPlayGame(7, screen.supportFragmentManager)
        val failed = { screen.supportFragmentManager.fragments.filterIsInstance<GameConfigDialog>().firstOrNull()?.viewModel?.getDownloadUiState()?.value is BootUiState.Error }
        val end = System.currentTimeMillis() + 30_000
        while (!failed() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(failed())
        assertTrue(b.received.none { it.line == "POST /feature_labs/gamified/playNow" })
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }
}
