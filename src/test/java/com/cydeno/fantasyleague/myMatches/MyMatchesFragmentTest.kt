package com.cydeno.fantasyleague.myMatches

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.home.FantasyHomeFragment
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
class MyMatchesFragmentTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The fantasy tab, handed the my-matches link (its see-all), opens My Matches with the backend's match-state tabs and the sport's matches. */
    @Test
    fun myMatchesLinkShowsTheTabsAndMatches() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val home = FantasyHomeFragment.newInstance()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
            home.onUriReceived(Uri.parse(backend.baseUrl() + "cydeno_fantasy/my_matches?sport_id=1"))

            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ContainerActivity::class.java.name, started.component!!.className)
            val screen = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
            var shown = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!shown.contains("TIG") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                shown = texts(screen.window.decorView)
            }
            assertTrue("$shown", shown.containsAll(listOf("Upcoming", "Completed", "LIO", "TIG")))
            assertTrue(backend.received.any { it.line.startsWith("GET /fantasy/zo-app/my-match-states-tab?sportId=1") })
        }
    }

    /** The see-all link opens My Matches with its first tab (Upcoming) picked: its label drawn white, Completed grey, and Upcoming's matches on the page. */
    @Test
    fun myMatchesLinkOpensWithTheFirstTabPicked() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val home = FantasyHomeFragment.newInstance()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
            home.onUriReceived(Uri.parse(backend.baseUrl() + "cydeno_fantasy/my_matches?sport_id=1"))
            val screen = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (!texts(screen.window.decorView).contains("TIG") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.D4)!!
            val label = { i: Int -> tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.C4)!! }
            assertEquals("Upcoming", label(0).text.toString())
            assertEquals(android.graphics.Color.WHITE, label(0).currentTextColor)
            assertEquals(0xFF98A2B3.toInt(), label(1).currentTextColor)
            assertEquals(0, screen.findViewById<ViewPager>(R.id.W6)!!.currentItem)
            assertTrue(texts(screen.window.decorView).containsAll(listOf("LIO", "TIG")))
        }
    }
}
