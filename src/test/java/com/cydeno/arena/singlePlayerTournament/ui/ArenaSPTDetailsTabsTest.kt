package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaSPTDetailsTabsTest {

    /** The arenasptdetails link opens the tournament's details with the tabs the backend lists: prizes, leaderboard and how to play. */
    @Test
    fun detailsShowTheBackendsTabs() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/arenasptdetails?tourid=T42")

            val screen = Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (!shownTexts(screen.window.decorView).contains("How to play") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val texts = shownTexts(screen.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("Prizes", "Leaderboard", "How to play")))
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
