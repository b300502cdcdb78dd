package com.cydeno.leaderboard.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cydeno.leaderboard.databinding.ActivityGenericMyWinningsBinding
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
class GenericMyWinningsActivityTest {

    /** The myWinningsAllLeaderboard link of a template opens my winnings, which asks the backend for that template and shows the lifetime earnings, the joined count and the won leaderboards. */
    @Test
    fun myWinningsShowsTheBackendsEarnings() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        LeaderboardDeepLinkProcessor.processLink("https://example.invalid/myWinningsAllLeaderboard?template_id=T7", launcher)

        val screen = Robolectric.buildActivity(GenericMyWinningsActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (!shownTexts(screen.window.decorView).contains("Weekly Rummy Kings-1 Dec") && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val texts = shownTexts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("My winnings", "₹480", "3", "Weekly Rummy Kings-1 Dec", "₹250", "Credited")))
        val binding = DataBindingUtil.getBinding<ActivityGenericMyWinningsBinding>(screen.getBaseBinding().contentView.getChildAt(0))!!
        assertEquals(1, binding.myWinningsTemplateData.adapter?.itemCount)
        assertTrue(backend.received.any { it.line == "GET /leaderboard/winning/my_winnings?templateId=T7" })
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
