package com.cydeno.fantasyleague.playerInfo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.FantasyDeepLinkProcessor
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
class PlayerInfoFragmentTest {

    private fun shown(v: View): List<TextView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        v is TextView -> listOf(v)
        else -> emptyList()
    }

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun tap(v: View) {
        var view: View? = v
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** A contest's stats tab lists the players; tapping one opens the player's points break-up. */
    @Test
    fun statsPlayerOpensThePointsBreakup() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            FantasyDeepLinkProcessor.processLink("zo://cydeno_fantasy/fantasy_contest_details?match_id=77&contest_id=501&sport_id=1", from)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            val texts = { shown(root).map { it.text.toString() } }

            idle { "Stats" in texts() }
            tap(shown(root).first { it.text.toString() == "Stats" })
            idle { "Arjun Mehra" in texts() }
            tap(shown(root).first { it.text.toString() == "Arjun Mehra" })
            idle { "Runs" in texts() }
            val requests = backend.received.map { it.line }
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/contest/stats?matchId=77&contestId=501") })
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/match-player/points-breakup?matchPlayerId=3301&matchId=77") })
            assertTrue(texts().toString(), texts().containsAll(listOf("Arjun Mehra", "88", "Runs", "52", "Catches", "16")))
        }
    }
}
