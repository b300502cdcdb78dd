package com.cydeno.rankKings.activities

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.matchScreen.RKMatchFragment
import com.cydeno.stringsModule.StringsHelper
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
class RKContainerDeepLinkTest {

    /** A rank_kings/match link handed to the rank kings tab opens the container on that match, with its contest tabs. */
    @Test
    fun matchLinkOpensTheMatchWithItsContests() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = RankKingsHomeFragment.newInstance()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

            tab.handleDeepLink(Uri.parse("https://zo.example/rank_kings/match?matchId=55&tabId=902"))

            val intent = shadowOf(home).nextStartedActivity
            assertEquals(ContainerActivity::class.java.name, intent?.component?.className)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("Head to Head") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            val requests = backend.received.map { it.toString() }
            assertTrue(activity.supportFragmentManager.fragments.any { it is RKMatchFragment })
            assertTrue("$texts", texts.containsAll(listOf("LIO vs TIG", "Mega", "Head to Head")))
            assertTrue("$requests", requests.any { it.startsWith("GET /rank_fantasy/zo-app/contest-tabs?matchId=55") })
            assertTrue("$requests", requests.any { it.startsWith("POST /rank_fantasy/zo-app/contest-details") && it.contains("\"contestId\":902") })
        }
    }

    /** A rank_kings/my_matches link opens the container on my matches: its state tabs, and that tab's matches. */
    @Test
    fun myMatchesLinkOpensTheStateTabsAndTheirMatches() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = RankKingsHomeFragment.newInstance()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

            tab.handleDeepLink(Uri.parse("https://zo.example/rank_kings/my_matches?tabId=2"))

            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("Final League") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            val requests = backend.received.map { it.toString() }
            assertTrue("$texts", texts.containsAll(listOf("Upcoming", "Completed", "Final League")))
            assertTrue("$requests", requests.any { it.startsWith("GET /rank_fantasy/zo-app/my-matches?matchTabId=2") })
        }
    }

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
