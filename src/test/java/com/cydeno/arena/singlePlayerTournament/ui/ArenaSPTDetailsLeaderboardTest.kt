package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.cydeno.stringsModule.StringsHelper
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArenaSPTDetailsLeaderboardTest {

    /** In the details the arenasptdetails link opens, the leaderboard tab asks the backend for the tournament's leaderboard and lists its players. */
    @Test
    fun leaderboardTabListsTheTournamentsPlayers() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/arenasptdetails?tourid=T42")

            val screen = Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            waitFor { shownTexts(screen.window.decorView).contains("How to play") }
            tabLayout(screen.window.decorView)!!.getTabAt(1)!!.select()
            waitFor { shownTexts(screen.window.decorView).contains("Meera") }
            val texts = shownTexts(screen.window.decorView)
            assertTrue(texts.toString(), texts.contains("Meera"))
            // Meera's row card is taller than her name, which shows whole (not clipped to the card).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val name = textView(screen.window.decorView, "Meera")!!
            val seen = android.graphics.Rect().also { name.getGlobalVisibleRect(it) }
            assertTrue("row ${(name.parent as View).height}px, name $seen", (name.parent as View).height > name.height && seen.height() == name.height)
            assertTrue(backend.received.any { it.line == "GET /arena/zo-app/tournament/leaderboardSPT?tournamentId=T42&page=1" })
        }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun tabLayout(view: View): TabLayout? = when (view) {
        is TabLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tabLayout(view.getChildAt(it)) }
        else -> null
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
