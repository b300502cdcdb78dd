package com.cydeno.rankKings.createTeam

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.fantasyLeague.databinding.ItemCreateTeamPlayerBinding
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.matchContest.RKMatchContestFragment
import com.cydeno.rankKings.rankPlayer.RKRankPlayerFragment
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.ui.CydenoButton
import com.velvonix.tictokgame.core.ContainerActivity as CoreContainerActivity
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

    private fun shown(activity: FragmentActivity) =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Opens match 55's contest 902 from the rank kings tab and taps the contest's CTA, as a user does. */
    private fun openTeamCreation(backend: StubBackend): FragmentActivity {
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
        idle { "Dev Mehta" in shown(activity) }
        return activity
    }

    /** A match's contest CTA (the contest's entry) opens team creation with the match's two teams and their players. */
    @Test
    fun contestCtaOpensTeamCreationWithTheMatchPlayers() {
        StubBackend.start().use { backend ->
            val activity = openTeamCreation(backend)
            val shown = shown(activity)
            assertTrue(activity.supportFragmentManager.fragments.any { it is RKCreateTeamFragment })
            assertTrue(backend.received.map { it.line }.toString(),
                backend.received.any { it.line.startsWith("GET /rank_fantasy/zo-app/match/user-team-creation?matchId=55&contestId=902") })
            assertTrue("$shown", shown.containsAll(listOf("LIO vs TIG", "LIO", "TIG", "Arjun Rao", "Kiran Shah", "Dev Mehta", "Ravi Nair")))
        }
    }

    /** From team creation, picks the first row's two players (Arjun Rao, Kiran Shah) and goes on to the ranking step. */
    private fun openRanking(backend: StubBackend): Pair<FragmentActivity, () -> RKRankPlayerFragment?> {
        val activity = openTeamCreation(backend)
        val create = activity.supportFragmentManager.fragments.filterIsInstance<RKCreateTeamFragment>().first()
        val row = DataBindingUtil.getBinding<ItemCreateTeamPlayerBinding>(
            views(create.requireView()).filterIsInstance<RecyclerView>().first().getChildAt(0))!!
        row.leftBg.performClick()
        row.rightBg.performClick()
        views(create.requireView()).filterIsInstance<CydenoButton>().first { it.isShown }.performClick()
        return activity to { activity.supportFragmentManager.fragments.filterIsInstance<RKRankPlayerFragment>().firstOrNull() }
    }

    /** Choosing the two players the contest asks for and going on opens the ranking step with those players ranked 1 and 2. */
    @Test
    fun chosenPlayersGoOnToTheRankingStep() {
        StubBackend.start().use { backend ->
            val (_, rank) = openRanking(backend)
            fun ranked() = rank()?.view?.let { views(it) }?.filterIsInstance<TextView>()?.filter { it.isShown }?.map { it.text.toString() }.orEmpty()
            idle { "Kiran Shah" in ranked() }
            val list = ranked()
            assertTrue("$list", list.containsAll(listOf("Arjun Rao", "Kiran Shah", "1", "2")))
            assertTrue("$list", list.indexOf("Arjun Rao") < list.indexOf("Kiran Shah"))
        }
    }

    /** The ranking step's CTA opens the price break-up; once it is confirmed, the team joins the contest with the players in rank order and the match screen reopens. */
    @Test
    fun confirmedBreakupJoinsTheContestWithTheRankedTeam() {
        StubBackend.start().use { backend ->
            val (activity, rank) = openRanking(backend)
            idle { rank()?.view?.let { views(it) }?.any { it is CydenoButton && it.isShown } == true }
            views(rank()!!.requireView()).filterIsInstance<CydenoButton>().first { it.isShown }.performClick()
            fun breakup() = shadowOf(activity).peekNextStartedActivityForResult()?.intent?.takeIf {
                it.component?.className == CoreContainerActivity::class.java.name }
            idle { breakup() != null }

            shadowOf(activity).receiveResult(breakup()!!, Activity.RESULT_OK, Intent())
            idle { activity.isFinishing }
            val join = backend.received.first { it.line == "POST /rank_fantasy/zo-app/contest/join" }.body
            assertTrue(join, join.contains("\"contestId\":902,\"matchId\":55") &&
                join.contains("[{\"matchPlayerId\":1,\"position\":1},{\"matchPlayerId\":3,\"position\":2}]"))
            assertEquals(ContainerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
