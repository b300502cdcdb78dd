package com.cydeno.rankKings.matchStats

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
import com.cydeno.fantasyLeague.databinding.RkFragmentMatchContestBinding
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.matchContest.RKMatchContestFragment
import com.cydeno.stringsModule.StringsHelper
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
class RKMatchStatsFragmentTest {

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

    /** On a match's contest, the match stats button opens the match's players ranked by their points. */
    @Test
    fun matchStatsButtonListsThePlayersByRank() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = RankKingsHomeFragment.newInstance()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            tab.handleDeepLink(Uri.parse("https://zo.example/rank_kings/match?matchId=55&tabId=902"))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            fun contest() = all(activity.supportFragmentManager).filterIsInstance<RKMatchContestFragment>().firstOrNull()
            fun binding() = contest()?.view?.let { views(it) }?.firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RkFragmentMatchContestBinding }
            idle { binding()?.matchStatsButton?.hasOnClickListeners() == true }
            binding()!!.matchStatsButton.performClick()
            fun stats() = all(activity.supportFragmentManager).filterIsInstance<RKMatchStatsFragment>().firstOrNull()?.view
                ?.let { views(it) }?.filterIsInstance<TextView>()?.filter { it.isShown }?.map { it.text.toString() }.orEmpty()
            idle { "Arjun Rao" in stats() }
            assertTrue("${stats()}", stats().containsAll(listOf("Kiran Shah", "Arjun Rao")))
            assertTrue(stats().indexOf("Kiran Shah") < stats().indexOf("Arjun Rao"))
            assertTrue(backend.received.any { it.line == "GET /rank_fantasy/zo-app/match/stats?matchId=55" })
        }
    }
}
