package com.cydeno.leaderboard.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cydeno.leaderboard.databinding.ActivityGenericDetailedLeaderboardBinding
import com.cydeno.leaderboard.utils.LeaderboardDeepLinkProcessor
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MyWinningsDetailedLeaderboardTest {

    /** The myWinningsDetailedLeaderboard link opens a won leaderboard: the detailed screen in its my-winnings form (date range instead of tabs) with the backend's title for that leaderboard. */
    @Test
    fun wonLeaderboardLinkShowsTheLeaderboardInItsWinningsForm() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        LeaderboardDeepLinkProcessor.processLink("https://example.invalid/myWinningsDetailedLeaderboard?leaderboard_id=L5", launcher)

        val screen = Robolectric.buildActivity(GenericDetailedLeaderboardActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityGenericDetailedLeaderboardBinding>(screen.getBaseBinding().contentView.getChildAt(0))!!
        val end = System.currentTimeMillis() + 30_000
        while (binding.scoreText.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Weekly Rummy Kings", binding.scoreText.text.toString())
        assertEquals(View.VISIBLE, binding.dlbWinningsTab.visibility)
        assertEquals(View.GONE, binding.dlbWinnings.visibility)
        assertTrue(backend.received.any { it.line == "GET /leaderboard/leaderboard/wonLeaderboard?leaderboardId=L5" })
    }
}
