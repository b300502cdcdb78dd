package com.cydeno.leaderboard.ui.activity

import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.cydeno.leaderboard.databinding.ActivityGenericAllLeaderboardsBinding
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
class GenericAllLeaderboardsActivityTest {

    /** A format's leaderboards screen asks the backend for that format and type and lists the leaderboards it answers under its title. */
    @Test
    fun allLeaderboardsListsTheBackendsLeaderboards() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(launcher, Uri.parse("https://example.invalid/genericAllLeaderboards?format_id=F1&type_id=2"))

        val activity = Robolectric.buildActivity(GenericAllLeaderboardsActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityGenericAllLeaderboardsBinding>(
            activity.getBaseBinding().contentView.getChildAt(0))!!
        val end = System.currentTimeMillis() + 30_000
        while (binding.subtitleText.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Rummy leaderboards", binding.subtitleText.text.toString())
        assertEquals(2, binding.leaderboardList.adapter?.itemCount)
        assertTrue(binding.leaderboardList.layoutManager != null)
        assertTrue(backend.received.any { it.line == "GET /leaderboard/category/all?formatId=F1&typeId=2" })
    }
}
