package com.cydeno.rankKings.prizes

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cydeno.fantasyLeague.databinding.TopHeaderViewBinding
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.createTeam.RKCreateTeamFragment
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
class RKPrizesBottomSheetTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Prizes in team creation's header opens the prizes sheet with the contest's prizes. */
    @Test
    fun teamCreationPrizesOpensTheContestsPrizes() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = RankKingsHomeFragment.newInstance()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            tab.handleDeepLink(Uri.parse("https://zo.example/rank_kings/match?matchId=55&tabId=902"))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            fun cta() = all(activity.supportFragmentManager).filterIsInstance<RKMatchContestFragment>().firstOrNull()?.view
                ?.let { views(it) }?.filterIsInstance<CydenoButton>()?.firstOrNull { it.isShown && it.hasOnClickListeners() }
            idle { cta() != null }
            cta()!!.performClick()
            fun header() = all(activity.supportFragmentManager).filterIsInstance<RKCreateTeamFragment>().firstOrNull()?.view
                ?.let { views(it) }?.firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? TopHeaderViewBinding }
            idle { header()?.prizesText?.hasOnClickListeners() == true }
            header()!!.prizesText.performClick()
            fun sheet() = all(activity.supportFragmentManager).filterIsInstance<RKPrizesBottomSheet>().firstOrNull()?.view
                ?.let { views(it) }?.filterIsInstance<TextView>()?.map { it.text.toString() }.orEmpty()
            idle { "Rank 2-3" in sheet() }
            assertTrue("${sheet()}", sheet().containsAll(listOf("Rank 1", "Rank 2-3")))
            assertTrue(backend.received.any { it.line.startsWith("GET /rank_fantasy/zo-app/contest/prizes?contestId=902&matchId=55") })
        }
    }
}
