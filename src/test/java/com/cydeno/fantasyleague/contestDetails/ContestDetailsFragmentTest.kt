package com.cydeno.fantasyleague.contestDetails

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.FantasyDeepLinkProcessor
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
class ContestDetailsFragmentTest {

    /** A shared contest link opens the contest's details on its prizes tab, with the prize buckets of that contest; the tab labels are readable sizes. */
    @Test
    fun contestLinkOpensDetailsWithPrizes() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            assertTrue(FantasyDeepLinkProcessor.processLink("zo://cydeno_fantasy/fantasy_contest_details?match_id=77&contest_id=501&sport_id=1", from))
            val intent = shadowOf(from).nextStartedActivity
            assertEquals(ContainerActivity::class.java.name, intent.component?.className)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("Rank 2-5") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView).map { it.text.toString() }
            }
            val tabs = visibleTexts(activity.window.decorView).filter { it.text.toString() in listOf("Prizes", "Leaderboard", "Stats") }
            assertTrue("${tabs.map { it.textSize }}", tabs.size == 3 && tabs.all { it.textSize >= 12 * activity.resources.displayMetrics.density })
            val requests = backend.received.map { it.toString() }
            assertTrue("$texts", texts.containsAll(listOf("LIO vs TIG", "Prizes", "Leaderboard", "Rank 1", "Rank 2-5")))
            assertTrue("$requests", requests.any { it.startsWith("POST /fantasy/zo-app/contest-details-tabs") && it.contains("\"contestId\":501") })
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/contest/prize?contestId=501&matchId=77") })
        }
    }

    private fun visibleTexts(v: View): List<TextView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v)
        else -> emptyList()
    }
}
