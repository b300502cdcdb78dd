package com.velvonix.tictokgame.userEducation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.gt.ui.fragment.TeamBattleFragment
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHome
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class GenericUserEducationOverlayTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The handler's home config lives for the whole test JVM: the other tests run with nudges off. */
    @After
    fun nudgesOff() = EngagementNudgeHandler.setHome(EngagementNudgeHome(false, arrayListOf(), 0))

    /**
     * On the team tournament tab, once the tab's engagement nudge has played and closed, the user education overlay
     * points at the first tournament (not joined, ending later) with the list's education step.
     */
    @Test
    fun teamTournamentTabShowsItsEducationAfterTheNudge() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            // The nudge's quiet window is kept in server time, so the backend's clock (2023) is fetched first.
            ServerTime.fetchServerTimeAsync()
            var end = System.currentTimeMillis() + 30_000
            while (ServerTime.getServerTimeMillis() >= 1_800_000_000_000L && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // What the home does with a home config that turns nudges on for this tab.
            EngagementNudgeHandler.setHome(EngagementNudgeHome(true, arrayListOf("WW_HOME"), 0))
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val activity = controller.get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TeamBattleFragment.newInstance()).commitNow()
            val downloaded = { EngagementNudgeHandler.getOrCreate()?.getCachedAssetFile("nudge_welcome", "welcome_icon.png") != null }
            end = System.currentTimeMillis() + 30_000
            while (!(downloaded() && "120 players" in texts(activity.window.decorView)) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(downloaded())

            // Back on the tab, the nudge plays its introduction and closes; the education follows it.
            controller.pause().resume()
            end = System.currentTimeMillis() + 30_000
            while ("Tap a tournament to join your team" !in texts(activity.window.decorView) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(backend.received.map { it.line }.filter { "nudge" in it }.toString(), ShadowDialog.getShownDialogs().isNotEmpty())
            val shown = texts(activity.window.decorView)
            assertTrue("$shown", shown.containsAll(listOf("Step 1", "Tap a tournament to join your team")))
        }
    }
}
