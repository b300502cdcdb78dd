package com.cydeno.fantasyleague.chooseCaptain

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.fantasyLeague.databinding.ItemSelectCaptainsBinding
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.contest.ContestsFragment
import com.cydeno.fantasyleague.contestTab.ContestTabFragment
import com.cydeno.fantasyleague.createTeam.FantasyCreateTeamFragment
import com.cydeno.fantasyleague.createTeam.PlayerSelectionAdapter
import com.cydeno.fantasyleague.createTeam.PlayerSelectionFragment
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.ui.CydenoButton
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SelectCaptainsTest {

    /** A team of the match's four players goes on to the captain choice; with a captain and a vice captain the team is saved. */
    @Test
    fun chosenCaptainsAreSavedWithTheTeam() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT, ContestTabFragment.createArguments(1, 77))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val fm = activity.supportFragmentManager
            val done = mutableListOf<Fragment>()
            waitFor { all(fm).filterIsInstance<ContestsFragment>().firstOrNull()?.takeIf { it.view != null } }!!.binding.tvCreateTeam.performClick()
            val create = waitFor { all(fm).filterIsInstance<FantasyCreateTeamFragment>().firstOrNull()?.view }!!
            val tabs = waitFor { find(create) { it is TabLayout && it.tabCount == 2 } as TabLayout? }!!
            for (i in 0 until tabs.tabCount) {
                tabs.getTabAt(i)!!.view.performClick()
                val page = waitFor { all(fm).filterIsInstance<PlayerSelectionFragment>().firstOrNull { p -> rows(p.view).size == 2 && p !in done } }!!
                done += page
                rows(page.view).forEach { it.performClick() }
                idle()
            }
            (find(create) { it is CydenoButton && it.hasOnClickListeners() } as CydenoButton).performClick()
            val captains = waitFor { all(fm).filterIsInstance<SelectCaptains>().firstOrNull()?.takeIf { rows(it.view).size == 4 } }!!
            val list = rows(captains.view)
            DataBindingUtil.getBinding<ItemSelectCaptainsBinding>(list[0])!!.captainIcon.performClick()
            idle()
            DataBindingUtil.getBinding<ItemSelectCaptainsBinding>(list[1])!!.viceCaptainIcon.performClick()
            idle()
            captains.accessBinding().ctaButton.performClick()
            val save = waitFor { backend.received.firstOrNull { it.line.startsWith("POST /fantasy/zo-app/user-team") } }!!.body
            assertTrue(save, save.contains("{\"isCaptain\":true,\"isViceCaptain\":false,\"matchPlayerId\":11}") &&
                save.contains("{\"isCaptain\":false,\"isViceCaptain\":true,\"matchPlayerId\":12}") && save.contains("\"matchPlayerId\":14"))
        }
    }

    private fun rows(v: View?): List<View> {
        val list = v?.let { find(it) { x -> x is RecyclerView && (x.adapter is PlayerSelectionAdapter || x.adapter is SelectCaptainsAdapter) } } as RecyclerView? ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter {
            list.getChildViewHolder(it).let { h -> h is PlayerSelectionAdapter.PlayerViewHolder || h is SelectCaptainsAdapter.SelectCaptainsViewHolder } }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun idle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun <T> waitFor(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            value = get()
        }
        return value
    }

    private fun find(v: View, match: (View) -> Boolean): View? = when {
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }
}
