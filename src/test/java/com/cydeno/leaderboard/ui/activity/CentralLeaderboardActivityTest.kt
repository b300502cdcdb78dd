package com.cydeno.leaderboard.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.leaderboard.utils.LeaderboardDeepLinkProcessor
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CentralLeaderboardActivityTest {

    /** The centralLeaderboard link opens the central leaderboard, which asks the backend for the link's tab and shows the lifetime winnings, the active leaderboards and a tab per format. */
    @Test
    fun centralLeaderboardShowsLifetimeWinningsAndTabs() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        LeaderboardDeepLinkProcessor.processLink("https://example.invalid/centralLeaderboard?tab_id=ludo", launcher)

        val screen = Robolectric.buildActivity(CentralLeaderboardActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (!shownTexts(screen.window.decorView).contains("₹1,250") && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val texts = shownTexts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Leaderboards", "Lifetime winnings", "₹1,250", "Weekly Rummy Kings", "Daily Rummy Stars", "Rummy", "Ludo")))
        assertTrue(backend.received.any { it.line == "GET /leaderboard/central_page?tabId=ludo" })
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
