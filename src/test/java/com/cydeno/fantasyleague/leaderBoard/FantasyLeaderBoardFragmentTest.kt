package com.cydeno.fantasyleague.leaderBoard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.FantasyDeepLinkProcessor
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
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class FantasyLeaderBoardFragmentTest {

    /**
     * On a contest's details, a touch on the Leaderboard tab lists the contest's teams with their users, ranks and
     * points under the fantasy module's own title (its short name V1 with the count), each row's rank filled into the
     * hidden K ("K 1"), each row's name, points and winnings apart.
     */
    @Test
    fun leaderboardTabListsTheContestsTeams() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            FantasyDeepLinkProcessor.processLink("zo://cydeno_fantasy/fantasy_contest_details?match_id=77&contest_id=501&sport_id=1", from)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            val tabs = waitFor { find(root) { it is TabLayout && it.tabCount > 1 } as TabLayout? }!!
            val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { texts(it).contains("Leaderboard") }
            shadowOf(Looper.getMainLooper()).idle()
            val p = IntArray(2).also { tab.getLocationInWindow(it) }.let { floatArrayOf(it[0] + tab.width / 2f, it[1] + tab.height / 2f) }
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, p[0], p[1], 0))
            }
            waitFor { texts(root).takeIf { it.contains("Ravi") } }
            val shown = texts(root)
            assertTrue("$shown", shown.containsAll(listOf("Asha", "Ravi", "88.5", "61.0", "K 1", "K 2", "V1 2")))
            assertTrue(backend.received.any { it.line.startsWith("GET /fantasy/zo-app/contest/leaderboard?contestId=501&matchId=77&page=0") })
            // The row's name, points and winnings each stand in their own place on the screen.
            shadowOf(Looper.getMainLooper()).idle()
            val at = listOf("Asha", "88.5", "Won").map { t ->
                val v = find(root) { it is TextView && it.text.toString() == t }!!
                val l = IntArray(2).also { v.getLocationInWindow(it) }
                android.graphics.Rect(l[0] - 4, l[1], l[0] + v.width + 4, l[1] + v.height) // with a 4px margin each side
            }
            assertTrue("$at", at.all { it.width() > 8 && it.right <= root.width + 4 } &&
                at.indices.all { i -> (i + 1 until at.size).none { android.graphics.Rect.intersects(at[i], at[it]) } })
        }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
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
        v.visibility != View.VISIBLE -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }
}
