package com.cydeno.leaderboard.ui.activity

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.cydeno.leaderboard.databinding.ActivityGenericDetailedLeaderboardBinding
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
class GenericDetailedLeaderboardActivityTest {

    /** The template's leaderboard screen asks the backend for the template and shows its title and a tab per leaderboard. */
    @Test
    fun templateLeaderboardShowsTheBackendsCategory() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            openTemplate(launcher, "T1")
            val intent = shadowOf(launcher).nextStartedActivity

            val activity = Robolectric.buildActivity(GenericDetailedLeaderboardActivity::class.java, intent).setup().get()
            val binding = DataBindingUtil.getBinding<ActivityGenericDetailedLeaderboardBinding>(
                activity.getBaseBinding().contentView.getChildAt(0))!!
            val title = binding.scoreText
            val end = System.currentTimeMillis() + 30_000
            while (title.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("Weekly Rummy Kings", title.text.toString())
            assertEquals("This week", binding.dlbTab.getTabAt(0)?.text)
            assertTrue(backend.received.any { it.line == "GET /leaderboard/category/T1" })
        }
    }
}
