package com.cydeno.fantasyleague.teampreview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.fantasyleague.contestTab.ContestTabFragment
import com.cydeno.fantasyleague.teams.TeamsFragment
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
class TeamPreviewFragmentTest {

    /** On a match's My Teams tab, tapping the user's team opens its preview with the team's players. */
    @Test
    fun myTeamOpensItsPreview() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT, ContestTabFragment.createArguments(1, 77))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            waitFor { find(root) { it is TextView && it.text == "My Teams" } }!!.let { (it.parent as View).performClick() }
            val teams = waitFor { all(activity.supportFragmentManager).filterIsInstance<TeamsFragment>().firstOrNull { f ->
                f.view?.let { v -> find(v) { it is RecyclerView && it.childCount > 0 } } != null } }!!
            val list = find(teams.requireView()) { it is RecyclerView && it.childCount > 0 } as RecyclerView
            find(list.getChildAt(0)) { it.hasOnClickListeners() }!!.performClick()
            val preview = waitFor { all(activity.supportFragmentManager).filterIsInstance<TeamPreviewFragment>().firstOrNull()?.view?.takeIf { v -> texts(v).contains("Batters") } }
            val shown = preview?.let { texts(it) }.orEmpty()
            assertTrue("$shown", shown.containsAll(listOf("Batters", "Bowlers", "LIO", "TIG")))
            assertTrue("$shown", shown.any { it.contains("Arjun") } && shown.any { it.contains("Kiran") })
        }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun <T> waitFor(get: () -> T?): T? {
        val end = System.currentTimeMillis() + (if (get() == null) 30_000 else 0)
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            value = get()
        }
        return value
    }

    private fun find(v: View, match: (View) -> Boolean): View? = when {
        v.visibility != View.VISIBLE -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }
}
