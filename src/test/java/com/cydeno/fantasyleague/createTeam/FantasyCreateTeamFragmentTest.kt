package com.cydeno.fantasyleague.createTeam

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.fantasyLeague.databinding.ItemFlPlayerSelectionBinding
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.contest.ContestsFragment
import com.cydeno.fantasyleague.contestTab.ContestTabFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class FantasyCreateTeamFragmentTest {

    /**
     * Create team on a match's contests opens team creation with the match's players by role; a tap on the bowlers'
     * second row picks that player, and each row still shows the player it picks.
     */
    @Test
    fun createTeamShowsTheMatchPlayers() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = ContainerActivity.createIntent(
                RuntimeEnvironment.getApplication(), ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT,
                ContestTabFragment.createArguments(1, 77)
            )
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            fun contests() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ContestsFragment>().firstOrNull()
            val texts = waitFor(activity) { contests()?.view != null }
            contests()!!.binding.tvCreateTeam.performClick()

            val shown = waitFor(activity) { it.contains("Arjun Rao") }
            val requests = backend.received.map { it.toString() }
            assertTrue("$texts", activity.supportFragmentManager.fragments.any { it is FantasyCreateTeamFragment })
            assertTrue("$shown", shown.containsAll(listOf("Arjun Rao", "Dev Shah")))
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/match/user-team-creation?matchId=77&sportId=1") })

            // Submit with no player picked names the role that still needs one, as the rules name it.
            touch(views(activity.window.decorView).first { it is TextView && it.text.toString() == "Submit" })
            val rule = waitFor(activity) { it.any { t -> t.startsWith("Pick at least") } }
            assertTrue("$rule", rule.contains("Pick at least 1 Batter"))

            fun name(row: View) = DataBindingUtil.getBinding<ItemFlPlayerSelectionBinding>(row)!!.textThird.text.toString()
            val list = views(activity.window.decorView).filterIsInstance<RecyclerView>()
                .first { it.adapter is PlayerSelectionAdapter && (0 until it.childCount).any { i -> name(it.getChildAt(i)) == "Om Iyer" } }
            (0 until list.childCount).map { list.getChildAt(it) }.first { name(it) == "Om Iyer" }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val rows = (0 until list.childCount).map { list.getChildAt(it) }.map {
                name(it) to (list.adapter as PlayerSelectionAdapter).items[list.getChildAdapterPosition(it)] as PlayerSelectionItem.MatchPlayers
            }
            assertEquals(listOf("Kiran Pal" to false, "Om Iyer" to true), rows.map { (shown, item) -> shown to item.isSelected })
            assertEquals(rows.map { it.first }, rows.map { it.second.playerName })
        }
    }

    /** A finger's touch at the centre of the view, through its window. */
    private fun touch(v: View) {
        val r = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0))
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun waitFor(activity: ContainerActivity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        val end = System.currentTimeMillis() + 30_000
        while (!done(texts) && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            texts = visibleTexts(activity.window.decorView)
        }
        return texts
    }

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
