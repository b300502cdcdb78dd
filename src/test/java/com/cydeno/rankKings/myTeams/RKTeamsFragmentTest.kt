package com.cydeno.rankKings.myTeams

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.prizes.RKPrizesFragment
import com.cydeno.stringsModule.StringsHelper
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone, so the contest page below its tabs holds the prizes
class RKTeamsFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** On a match's contest, the Prizes tab lists the contest's prizes and the My Teams tab the user's team with its players. */
    @Test
    fun contestPrizesAndMyTeamsTabs() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = RankKingsHomeFragment.newInstance()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            tab.handleDeepLink(Uri.parse("https://zo.example/rank_kings/match?matchId=55&tabId=902"))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            fun tabs() = views(activity.window.decorView).filterIsInstance<TabLayout>().firstOrNull { t ->
                (0 until t.tabCount).any { t.getTabAt(it)?.text == "My Teams" } }
            idle { tabs() != null }
            val layout = tabs()!!
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            fun texts(f: Fragment?) = f?.view?.let { views(it) }?.filterIsInstance<TextView>()?.filter { it.isShown }?.map { it.text.toString() }.orEmpty()
            fun prizes() = texts(all(activity.supportFragmentManager).filterIsInstance<RKPrizesFragment>().firstOrNull())
            idle { "Rank 1" in prizes() }
            assertTrue("${prizes()}", "Rank 1" in prizes())
            (0 until layout.tabCount).map { layout.getTabAt(it)!! }.first { it.text == "My Teams" }.select()
            fun shown() = texts(all(activity.supportFragmentManager).filterIsInstance<RKTeamsFragment>().firstOrNull())
            idle { "Team 1" in shown() }
            assertTrue("${shown()}", shown().containsAll(listOf("Team 1", "Arjun Rao", "Kiran Shah")))
        }
    }
}
