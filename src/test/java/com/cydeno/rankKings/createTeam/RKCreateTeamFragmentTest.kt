package com.cydeno.rankKings.createTeam

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.matchContest.RKMatchContestFragment
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.ui.CydenoButton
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
class RKCreateTeamFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** A match's contest CTA (the contest's entry) opens team creation with the match's two teams and their players. */
    @Test
    fun contestCtaOpensTeamCreationWithTheMatchPlayers() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = RankKingsHomeFragment.newInstance()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            tab.handleDeepLink(Uri.parse("https://zo.example/rank_kings/match?matchId=55&tabId=902"))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            fun contest() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<RKMatchContestFragment>().firstOrNull()
            fun cta() = contest()?.view?.let { views(it) }?.filterIsInstance<CydenoButton>()?.firstOrNull { it.isShown && it.hasOnClickListeners() }
            idle { cta() != null }
            cta()!!.performClick()

            var shown = emptyList<String>()
            idle {
                shown = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
                "Dev Mehta" in shown
            }
            assertTrue(activity.supportFragmentManager.fragments.any { it is RKCreateTeamFragment })
            assertTrue(backend.received.map { it.line }.toString(),
                backend.received.any { it.line.startsWith("GET /rank_fantasy/zo-app/match/user-team-creation?matchId=55&contestId=902") })
            assertTrue("$shown", shown.containsAll(listOf("LIO vs TIG", "LIO", "TIG", "Arjun Rao", "Kiran Shah", "Dev Mehta", "Ravi Nair")))
        }
    }
}
